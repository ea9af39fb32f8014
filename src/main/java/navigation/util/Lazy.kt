/*
 * Builds a lazy value from an initializer through sakusen's LazyFactory.
 */
package navigation.util

fun <T> lazyProvider(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
