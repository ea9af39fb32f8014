package co.v2.ui.text.links

import android.text.method.LinkMovementMethod
import android.widget.TextView

/** Makes the links in the text clickable. */
fun TextView.addLinkMovementMethod() {
    movementMethod = LinkMovementMethod.getInstance()
}

object BioHandler {
    /** The profile bio's links (mentions, hashtags, urls) open when tapped. */
    fun enableLinks(view: TextView) = view.addLinkMovementMethod()
}
