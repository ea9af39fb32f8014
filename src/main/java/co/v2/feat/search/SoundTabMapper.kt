/*
 * Maps each click on the sound tab to SearchMode.SOUND for Observable.map.
 */
package co.v2.feat.search

import io.reactivex.functions.Function

internal object SoundTabMapper : Function<Unit, SearchMode> {
    override fun apply(t: Unit): SearchMode = SearchMode.SOUND
}
