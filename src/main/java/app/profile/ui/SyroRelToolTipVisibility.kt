/*
 * Maps a Boolean onto the tooltip image through goneUnless.
 */
package app.profile.ui

import android.widget.ImageView
import app.ui.util.goneUnless

class SyroRelToolTipVisibility(private val view: ImageView) : (Boolean) -> Unit{
    override fun invoke(visible: Boolean) {
        view.goneUnless(visible)
    }
}
