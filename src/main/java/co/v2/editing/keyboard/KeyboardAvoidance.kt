package co.v2.editing.keyboard

import android.view.View
import co.v2.editing.PostProductionContract
import co.v2.util.hideKeyboard
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import navigation.OnBackPressedListener

/**
 * Keeps track of the soft keyboard over the post-production screen: [onKeyboardHeight] hears each
 * new height, a back press first closes an open keyboard, and the overlays go back in place once
 * it has closed.
 */
class KeyboardAvoidance(
    private val view: View,
    private val contract: PostProductionContract,
    private val onKeyboardHeight: (Int) -> Unit
) {
    private var keyboardHeight = 0

    fun setup() {
        keyboardHeight = 0
    }

    fun subscribe(): Disposable = Disposables.fromAction { keyboardHeight = 0 }

    /** Records [height]; true when the keyboard has just closed. */
    fun shouldResetTranslation(height: Int): Boolean {
        val closed = height == 0 && keyboardHeight > 0
        if (height != keyboardHeight) {
            keyboardHeight = height
            onKeyboardHeight(height)
        }
        return closed
    }

    fun onBackPressed(): OnBackPressedListener.BackPressResult {
        if (keyboardHeight <= 0) return OnBackPressedListener.BackPressResult.ALLOW_DEFAULT
        view.hideKeyboard()
        return OnBackPressedListener.BackPressResult.HANDLED
    }
}
