package co.v2.ui.widget.text

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Keeps the text on one line, shrinking it (down to 10 sp) where it would not fit. */
fun TextView.setTextSizeForSingleLine() {
    maxLines = 1
    val max = (textSize / resources.displayMetrics.scaledDensity).toInt().coerceAtLeast(11)
    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 10, max, 1, TypedValue.COMPLEX_UNIT_SP)
}
