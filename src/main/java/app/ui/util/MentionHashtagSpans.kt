/*
 * Builds styled, tappable text for a message. First, each "@id" in the text is replaced with that
 * user's normalized username. Then bold white clickable spans are added to mention and hashtag
 * tokens. A mention token gets spans only when it equals a listed user's normalized username;
 * every hashtag token gets them. All offsets refer to the rewritten text, not to the input.
 */
package app.ui.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import co.mellaren.core.models.User

fun setClickable(
    text: String,
    ids: MutableList<User>?,
    onUserClick: (User) -> Unit,
    onHashtagClick: (String) -> Unit
) : SpannableString {
    // The parameter is shadowed by a var so the replacements can accumulate on it.
    @Suppress("NAME_SHADOWING")
    var text = text

    // Replacements run in list order; with a null list nothing is replaced and no mention spans
    // are set later.
    ids?.forEach { user ->
        text = text.replace(
            "@${user.id}",
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.normalize(user.username)
        )
    }

    val spannable = SpannableString(text)

    // Mentions
    val mentionRegex = Regex("@[^\\s@]+")
    // A token is @ followed by any run of characters other than whitespace and @, so "hi @ann,
    // @bob" yields "@ann," and "@bob"; trailing punctuation stays in the token and takes part in
    // the comparison.
    mentionRegex.findAll(text).forEach { match ->
        val mentionText = match.value
        val user = ids?.firstOrNull { userName ->
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.normalize(userName.username) == mentionText
        }
        if (user != null) {
            val start = match.range.first
            // range.last is inclusive and setSpan's end is exclusive, hence + 1: a four-character
            // match at index 3 spans 3 to 7.
            val end = match.range.last + 1

            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The span fires only if the TextView showing it has a movement method such as
            // LinkMovementMethod.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onUserClick(user)
                }

                // Overrides the default link look: no underline, white text, bold face.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = Color.WHITE // Set mention color to white
                    ds.typeface = Typeface.DEFAULT_BOLD
                }

            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    // Hashtags
    val hashtagRegex = Regex("#[^\\s#]+")
    hashtagRegex.findAll(text).forEach { match ->
        val hashtag = match.value
        val start = match.range.first
        val end = match.range.last + 1


        // Set the hashtag style before the ClickableSpan
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The callback gets the tag without its leading #.
                onHashtagClick(hashtag.removePrefix("#"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.WHITE // Set hashtag color to white
                ds.typeface = Typeface.DEFAULT_BOLD
            }

        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    }

    return spannable
}
