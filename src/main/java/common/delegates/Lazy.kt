package common.delegates

fun <T> lazyValue(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)

fun <T> lazyDelegate(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)

/** A value computed on first read (here a companion's constant list). */
fun <T> required(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
