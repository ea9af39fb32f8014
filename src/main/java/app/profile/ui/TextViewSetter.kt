/*
 * A callback that puts the given text into the held TextView.
 */
package app.profile.ui

import android.widget.TextView

internal class TextViewSetter(private val view: TextView) : (CharSequence) -> Unit {
    override fun invoke(p1: CharSequence) {
        this.view.setText(p1)
    }
}
