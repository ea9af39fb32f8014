/*
 * Function object that forwards each Boolean it receives to goneUnless on the wrapped
 * ConstraintLayout.
 */
package app.video_feed.page

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.util.goneUnless

internal class ProgressContainerVisibilityRef(
    private val layout: ConstraintLayout
) : (Boolean) -> Unit {
    override fun invoke(valText: Boolean) {
        layout.goneUnless(valText)
    }
}
