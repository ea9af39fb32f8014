/*
 * Builds a Lazy from an initializer by handing it to the shared LazyFactory.create.
 */
package base.util

fun <T> lazyFactory(initializer: () -> T): Lazy<T> = sakusen.util.LazyFactory.create(initializer)
