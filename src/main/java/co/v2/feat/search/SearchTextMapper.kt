/*
 * Takes a String snapshot of each text-change emission, so downstream code gets the query text.
 */
package co.v2.feat.search

import io.reactivex.functions.Function

/**
 * Maps [CharSequence] to [String].
 */
internal object SearchTextMapper : Function<CharSequence, String> {

    override fun apply(t: CharSequence): String = t.toString()
}
