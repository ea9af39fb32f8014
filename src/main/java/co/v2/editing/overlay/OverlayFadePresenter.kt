package co.v2.editing.overlay

import android.view.View
import co.v2.editing.PostProductionContract
import co.v2.model.creation.V2Overlay
import io.reactivex.disposables.Disposable
import navigation.OnBackPressedListener

/**
 * Passes the overlays of the post-production screen to [onOverlaysChanged] as they change, and
 * lets a back press leave an overlay being edited.
 */
class OverlayFadePresenter(
    private val view: View,
    private val contract: PostProductionContract,
    private val onOverlaysChanged: (List<V2Overlay>) -> Unit
) {
    fun subscribe(): Disposable = contract.overlayChanges.subscribe { onOverlaysChanged(it) }

    /** Handled when an overlay view (an editor over the screen) was shown and is now closed. */
    fun onBackPressed(): OnBackPressedListener.BackPressResult {
        val editor = contract.overlayEditor
        return if (editor.hasFocus()) {
            editor.clearFocus()
            view.requestFocus()
            OnBackPressedListener.BackPressResult.HANDLED
        } else {
            OnBackPressedListener.BackPressResult.ALLOW_DEFAULT
        }
    }
}
