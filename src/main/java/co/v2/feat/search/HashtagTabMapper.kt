/*
 * Maps each click on the hashtag tab to SearchMode.HASHTAG for Observable.map.
 */
package co.v2.feat.search

import io.reactivex.functions.Function

internal object HashtagTabMapper : Function<Unit, SearchMode> {
    override fun apply(t: Unit): SearchMode = SearchMode.HASHTAG
}
