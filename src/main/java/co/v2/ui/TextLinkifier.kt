package co.v2.ui

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import co.v2.model.AttachmentRange
import co.v2.model.Linkable

object TextLinkifier {
    /**
     * [text] with its links as [URLSpan]s and its mentions and hashtags in bold, at the char ranges
     * of [linkable]; ranges outside the text are skipped.
     */
    fun linkify(text: String, linkable: Linkable): CharSequence {
        val spannable = SpannableString(text)
        fun span(range: AttachmentRange, what: Any) {
            if (range.start < 0 || range.stop > text.length || range.start >= range.stop) return
            spannable.setSpan(what, range.start, range.stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        linkable.urls.forEach { span(it.charRange, URLSpan(it.url)) }
        linkable.mentions.forEach { span(it.charRange, StyleSpan(Typeface.BOLD)) }
        linkable.hashtags.forEach { span(it.charRange, StyleSpan(Typeface.BOLD)) }
        return spannable
    }
}
