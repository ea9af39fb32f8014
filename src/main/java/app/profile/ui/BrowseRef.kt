/*
 * Wraps a Context as a one-argument function that opens the given URL through browse.
 */
package app.profile.ui

import android.content.Context
import app.ui.util.browse

class BrowseRef(private val receiver: Context) : Function1<String, Unit> {

    override fun invoke(url: String) {
        receiver.browse(url)
    }

}
