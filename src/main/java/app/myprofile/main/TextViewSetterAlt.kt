/*
 * Writes each received sequence, null included, into the wrapped TextView.
 */
package app.myprofile.main

import android.widget.TextView

internal class TextViewSetterAlt(
    private val view: TextView
) : (CharSequence?) -> Unit {
    override fun invoke(trigger: CharSequence?) {
        view.text = trigger
    }
}
