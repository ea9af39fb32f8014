/*
 * Gives lazyFast and lazyValue as two more names for the unsynchronised lazy builder.
 */
package util.delegates

fun <T> lazyFast(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)

fun <T> lazyValue(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
