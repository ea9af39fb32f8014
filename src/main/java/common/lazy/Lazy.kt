/*
 * Builds a lazy value from the initializer through sakusen's LazyFactory.
 */
package common.lazy

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
