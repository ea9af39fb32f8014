/*
 * Provides createLazy here, which builds an unsynchronised Lazy through sakusen.util.LazyFactory.
 */
package shared.delegates.util

fun <T> createLazy(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
