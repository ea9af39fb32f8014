/*
 * Maps each click on the user tab to SearchMode.USER for Observable.map.
 */
package co.v2.feat.search

import io.reactivex.functions.Function

internal object UserTabMapper : Function<Unit, SearchMode> {
    override fun apply(t: Unit): SearchMode = SearchMode.USER
}
