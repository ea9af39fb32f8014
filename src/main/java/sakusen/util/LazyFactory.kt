package sakusen.util

/**
 * The lazy helper: a [Lazy] without synchronisation, for values built and read on one thread (the
 * main thread for views). All the other lazy-helper names point here.
 */
object LazyFactory {
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)

    operator fun <T> invoke(initializer: () -> T): Lazy<T> = create(initializer)
}

fun <T> createLazy(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)

fun <T> fastLazy(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)

fun <T> unsafeLazy(initializer: () -> T): Lazy<T> = LazyFactory.create(initializer)
