/*
 * A boolean callback that sets the wrapped view gone unless it receives true.
 */
package app.missioncontrol.observers

import android.view.View
import app.ui.util.goneUnless

internal class BadgeVisibilityReference(
    private val view: View
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        view.goneUnless(visible)
    }
}
