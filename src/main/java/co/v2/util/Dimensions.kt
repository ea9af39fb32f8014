package co.v2.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.DimenRes

/** Density-independent pixels to pixels for the display of [context]. */
fun Context.dpToPx(dp: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)

fun View.dpToPx(dp: Number): Float = context.dpToPx(dp)

fun View.dp(dp: Number): Float = context.dpToPx(dp)

fun View.dpAsPx(dp: Number): Float = context.dpToPx(dp)

/** [dp] in whole pixels. */
fun View.px(dp: Number): Int = context.dpToPx(dp).toInt()

/** A dimension resource in whole pixels (rounded to the nearest pixel, at least 1 if not 0). */
fun View.dimenPx(@DimenRes res: Int): Int = resources.getDimensionPixelSize(res)

fun View.dimenPixels(@DimenRes res: Int): Int = dimenPx(res)

fun View.dimensionPx(@DimenRes res: Int): Int = dimenPx(res)

fun View.toPixels(@DimenRes res: Int): Int = dimenPx(res)

/** A dimension resource in exact (fractional) pixels. */
fun View.getDimension(@DimenRes res: Int): Float = resources.getDimension(res)

/** The height of the status bar, 0 when the system has no such dimension. */
fun View.statusBarHeight(): Int {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (id > 0) resources.getDimensionPixelSize(id) else 0
}

/** Rounds [value] to [digitsAfterPoint] decimal digits: 0.456 with 2 digits gives 0.46. */
fun roundToDecimals(value: Float, digitsAfterPoint: Int): Float {
    var factor = 1f
    repeat(digitsAfterPoint) { factor *= 10f }
    return Math.round(value * factor) / factor
}

object DeviceUtils {
    fun dpToPx(context: Context, dp: Number): Float = context.dpToPx(dp)
}
