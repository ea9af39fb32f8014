/*
 * Provides lazyUnsafe as another entry point to the unsynchronised LazyFactory.create.
 */
package util.lazy

fun <T> lazyUnsafe(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
