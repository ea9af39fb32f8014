/*
 * Forwards each beat from the contract's selectedBeats stream to onBeatChosen.
 */
package co.v2.editing.beats

import android.view.View
import co.v2.editing.PostProductionContract
import co.v2.feat.beatsselector.BeatChoice
import io.reactivex.disposables.Disposable

/** Passes each beat chosen on the post-production screen to [onBeatChosen]. */
class BeatSelectionPresenter(
    private val view: View,
    private val contract: PostProductionContract,
    private val onBeatChosen: (BeatChoice) -> Unit
) {
    /**
     * A choice that arrives while the view is detached is dropped, not queued. Disposing the
     * result stops forwarding.
     */
    fun subscribe(): Disposable = contract.selectedBeats.subscribe { choice ->
        if (view.isAttachedToWindow) onBeatChosen(choice)
    }
}
