/*
 * Defines the view side of sound search. The view owns the results adapter and exposes tab, query,
 * gallery, preview, favourite and use requests as Rx streams. It takes loading, error, retry,
 * search content and preview state updates from whatever drives it.
 */
package co.v2.feat.soundsearch

import co.v2.model.creation.SelectableSound
import co.v2.modules.soundpreview.SoundPreviewState
import io.reactivex.Observable

/** Searching sounds: featured and favourite tabs, a gallery entry, previews. */
interface SoundSearchContract {
    interface View {
        val myAdapter: SoundSearchAdapter
        val favoritesSelectedRequests: Observable<Unit>
        val featuredSelectedRequests: Observable<Unit>
        val queryChanges: Observable<String>
        val selectFromGalleryRequests: Observable<Unit>
        val previewSoundRequests: Observable<SelectableSound>
        val setFavoritedRequests: Observable<SelectableSound>
        val useSoundRequests: Observable<SelectableSound>
        fun onInitialLoadFailed(cause: Throwable?)
        fun showLoadError(cause: Throwable, withRetry: Boolean)
        fun showLoadingState()
        fun showRetryState()
        fun setResultsOnly(value: Boolean)
        fun setSearchContent(soundSearchContent: SoundSearchContent)
        fun setSoundPreviewState(state: SoundPreviewState)
        fun onPageLoadFailed(cause: Throwable)
    }
}
