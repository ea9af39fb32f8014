/*
 * Function object that runs the optional action, if there is one, and then dismisses the snackbar.
 */
package app.dialog

import com.google.android.material.snackbar.Snackbar

class SnackbarActionLambda(
    private val onAction: (() -> Unit)?,
    private val snackbar: Snackbar) : () -> Unit {
    override fun invoke() {
        onAction?.invoke()
        snackbar.dismiss()
    }
}
