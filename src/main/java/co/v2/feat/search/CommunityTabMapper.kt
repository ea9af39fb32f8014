/*
 * Maps each click on the community tab to SearchMode.COMMUNITY for Observable.map.
 */
package co.v2.feat.search

import io.reactivex.functions.Function

internal object CommunityTabMapper : Function<Unit, SearchMode> {
    override fun apply(t: Unit): SearchMode = SearchMode.COMMUNITY
}
