/*
 * Rx mapping function that turns any CharSequence into its String.
 */
package co.v2.feat.register

internal object UsernameToString : io.reactivex.functions.Function<CharSequence, String> {
    override fun apply(it: CharSequence) = it.toString()
}
