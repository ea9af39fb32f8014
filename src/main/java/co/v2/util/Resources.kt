/*
 * View and Context shortcuts that load colours, drawables and strings from resources and resolve
 * theme attributes to colours. Most View forms just pass the view's context or resources on, and
 * several names lead to the same call.
 */
package co.v2.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

@ColorInt
fun View.color(@ColorRes res: Int): Int = ContextCompat.getColor(context, res)

@ColorInt
fun View.getColorCompat(@ColorRes res: Int): Int = color(res)

fun View.getDrawableCompat(@DrawableRes res: Int): Drawable? = ContextCompat.getDrawable(context, res)

fun View.loadDrawable(@DrawableRes res: Int): Drawable? = getDrawableCompat(res)

fun View.string(@StringRes res: Int, vararg args: Any): String = resources.getString(res, *args)

fun View.getString(@StringRes res: Int, vararg args: Any): String = string(res, *args)

fun View.getStringRes(@StringRes res: Int, vararg args: Any): String = string(res, *args)

fun View.loadString(@StringRes res: Int): String = string(res)

/** Null for [View.NO_ID] or a resource that does not exist. */
fun View.getStringOrNull(@StringRes res: Int): String? =
    if (res == View.NO_ID || res == 0) null
    else try {
        resources.getString(res)
    } catch (e: android.content.res.Resources.NotFoundException) {
        null
    }

/** The colour a theme attribute resolves to in this view's theme. */
@ColorInt
fun Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    // With resolveRefs set to true, references are followed, so value ends up holding either a
    // colour resource id or a literal colour.
    check(theme.resolveAttribute(attr, value, true)) { "Theme attribute not set: $attr" }
    // A resource id means a colour resource, and for a state list getColor gives its default
    // colour. Otherwise data already holds the ARGB value.
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

@ColorInt
fun View.themeColor(@AttrRes attr: Int): Int = context.themeColor(attr)
