/*
 * Provides fastLazy, an unsynchronised single-thread Lazy built by sakusen.util.LazyFactory.
 */
package toolkit.lazy

fun <T> fastLazy(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
