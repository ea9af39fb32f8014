/*
 * Wraps the activity's back-press handling as a no-argument function value.
 */
package app.chat.messages.inject

import androidx.fragment.app.FragmentActivity

class BackPressedReference(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
