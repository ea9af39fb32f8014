/*
 * Adapts goneUnless on a LinearLayout into a Boolean callback, such as an observer.
 */
package app.profile.ui

import android.widget.LinearLayout
import app.ui.util.goneUnless

class GoneUnlessReference(
    private val layout: LinearLayout
) : (Boolean) -> Unit {
    override operator fun invoke(booleanValue: Boolean) {
        layout.goneUnless(booleanValue)
    }
}
