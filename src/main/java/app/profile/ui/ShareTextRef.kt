/*
 * Wraps a Context as a one-argument function that passes the given text to shareText.
 */
package app.profile.ui

import android.content.Context
import app.ui.util.shareText

class ShareTextRef(private val receiver: Context) : Function1<String, Unit> {
    override fun invoke(text: String) {
        receiver.shareText(text)
    }
}
