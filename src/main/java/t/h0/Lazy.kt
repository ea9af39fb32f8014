package t.h0

/** Obfuscated name of the lazy helper. */
fun <T> a(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
