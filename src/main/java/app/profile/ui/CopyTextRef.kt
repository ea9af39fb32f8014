/*
 * Wraps a Context as a one-argument function that copies the passed text to the clipboard through
 * copyTextToClipboard.
 */
package app.profile.ui

import android.content.Context
import app.ui.util.copyTextToClipboard

class CopyTextRef(private val receiver: Context) : Function1<String, Unit> {

    override fun invoke(text: String) {
        receiver.copyTextToClipboard(text)
    }

}
