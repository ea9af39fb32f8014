package co.v2.editing

import co.v2.editing.beats.BeatSelectionPresenter
import co.v2.editing.keyboard.KeyboardAvoidance
import co.v2.editing.overlay.OverlayFadePresenter
import co.v2.feat.postproduction.contract.PostProductionViewContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import navigation.OnBackPressedListener

/** The post-production screen as its editing presenters drive it. */
interface PostProductionContract : PostProductionViewContract

/** Runs the three editing presenters of the post-production screen together. */
class PostProductionCombiner(
    private val keyboard: KeyboardAvoidance,
    private val overlays: OverlayFadePresenter,
    private val beats: BeatSelectionPresenter
) {
    /** Once the views are inflated. */
    fun setup() {
        keyboard.setup()
    }

    /** Starts all three; disposing the result stops them. */
    fun subscribe(): Disposable = CompositeDisposable(keyboard.subscribe(), overlays.subscribe(), beats.subscribe())

    /** Whether the overlays should go back to their place for this keyboard height. */
    fun shouldResetTranslation(keyboardHeight: Int): Boolean = keyboard.shouldResetTranslation(keyboardHeight)

    /** The keyboard takes the back press first, then the overlay being edited. */
    fun onBackPressed(): OnBackPressedListener.BackPressResult =
        if (keyboard.onBackPressed() == OnBackPressedListener.BackPressResult.HANDLED) OnBackPressedListener.BackPressResult.HANDLED
        else overlays.onBackPressed()
}
