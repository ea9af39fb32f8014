/*
 * Rx mapping function that discards an Int and returns Unit.
 */
package co.v2.feat.register

internal object IgnoreSizeConsumer : io.reactivex.functions.Function<Int, Unit> {
    private fun ignore(it: Int) {}

    override fun apply(it: Int) = ignore(it)
}
