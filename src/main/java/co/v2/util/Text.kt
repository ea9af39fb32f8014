package co.v2.util

import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.text.HtmlCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/** The whole string in [color]. */
fun String.highlight(@ColorInt color: Int): CharSequence =
    SpannableString(this).apply { setSpan(ForegroundColorSpan(color), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/**
 * Sets the relative (start/top/end/bottom) compound drawables by resource id, 0 for none, and
 * returns the view for chaining.
 */
fun <T : TextView> T.setCompoundDrawables(
    @DrawableRes start: Int = 0,
    @DrawableRes top: Int = 0,
    @DrawableRes end: Int = 0,
    @DrawableRes bottom: Int = 0
): T {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    return this
}

/** Sets the left/top/right/bottom compound drawables by resource id, 0 for none. */
fun TextView.setCompoundDrawableIds(
    @DrawableRes leftDrawableId: Int = 0,
    @DrawableRes topDrawableId: Int = 0,
    @DrawableRes rightDrawableId: Int = 0,
    @DrawableRes bottomDrawableId: Int = 0
) {
    setCompoundDrawablesWithIntrinsicBounds(leftDrawableId, topDrawableId, rightDrawableId, bottomDrawableId)
}

/** Clears the compound drawable of the given sides (a plain tab without its extra icon). */
fun <T : TextView> T.applyStyle(left: Boolean = false, right: Boolean = false): T {
    val d = compoundDrawables
    setCompoundDrawablesWithIntrinsicBounds(if (left) null else d[0], d[1], if (right) null else d[2], d[3])
    return this
}

/** Puts a spinning progress drawable on the given side, in the text colour, until replaced. */
fun TextView.showProgressDrawable(left: Boolean = false, right: Boolean = false) {
    val progress = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(currentTextColor)
        val size = (textSize * 1.2f).toInt()
        setBounds(0, 0, size, size)
        start()
    }
    val d: Array<Drawable?> = compoundDrawables
    setCompoundDrawables(if (left) progress else d[0], d[1], if (right) progress else d[2], d[3])
}

/** Sets HTML text (the terms and privacy links) and makes its links clickable. */
fun TextView.setTermsText(@StringRes res: Int) {
    text = HtmlCompat.fromHtml(context.getString(res), HtmlCompat.FROM_HTML_MODE_COMPACT)
    movementMethod = LinkMovementMethod.getInstance()
}

/** Limits the input to [maxLength] characters, replacing the other filters. */
fun TextView.setMaxLength(maxLength: Int) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}
