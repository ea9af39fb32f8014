/*
 * Builds a spannable copy of overlay text and has a coloured rectangle drawn behind each of its
 * lines at render time. format attaches one LineBackground span over the whole text. During layout
 * drawing, that span's drawBackground runs once per line: it measures the line's trimmed text with
 * the line's paint, places it by horizontal gravity and enlarges the box by the padding on every
 * side.
 */
package co.v2.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LineBackgroundSpan
import android.view.Gravity
import co.v2.model.creation.V2Overlay
import co.v2.ui.text.TextPadding

/**
 * Formats overlay text: a background of the given colour behind each line, as wide as that
 * line's text plus [TextPadding], placed by the horizontal gravity of the text.
 */
object OverlayTextFormatter {
    fun format(text: V2Overlay.Text, gravity: Int, padding: TextPadding): SpannableString =
        format(text.text, gravity, text.textBackgroundColor, padding)

    /** A zero [backgroundColor] means no background: the text comes back without a span. */
    fun format(text: CharSequence, gravity: Int, backgroundColor: Int, padding: TextPadding): SpannableString {
        val spannable = SpannableString(text)
        // Empty text gets no span either, so it comes back as a plain copy.
        if (backgroundColor != 0 && text.isNotEmpty()) {
            // INCLUSIVE_INCLUSIVE lets the span grow over characters inserted at either end of the
            // text.
            spannable.setSpan(LineBackground(backgroundColor, gravity, padding), 0, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    private class LineBackground(
        private val color: Int,
        private val gravity: Int,
        private val padding: TextPadding
    ) : LineBackgroundSpan {
        /**
         * The same rectangle is reused for every line, so drawing allocates nothing.
         */
        private val rect = RectF()

        override fun drawBackground(
            canvas: Canvas, paint: Paint, left: Int, right: Int, top: Int, baseline: Int, bottom: Int,
            text: CharSequence, start: Int, end: Int, lineNumber: Int
        ) {
            // Trailing spaces and the line break are dropped so the box fits the visible glyphs,
            // and a blank line draws nothing.
            val line = text.subSequence(start, end).toString().trimEnd()
            if (line.isEmpty()) return
            val width = paint.measureText(line)
            val x = when (gravity and Gravity.HORIZONTAL_GRAVITY_MASK) {
                // For example, left 0, right 300 and width 100 give x = 100, so the text part of
                // the box runs from 100 to 200.
                Gravity.CENTER_HORIZONTAL -> left + (right - left - width) / 2f
                Gravity.RIGHT, Gravity.END -> right - width
                else -> left.toFloat()
            }
            // The old colour is put back after drawing because the same paint then draws the text
            // itself.
            val oldColor = paint.color
            paint.color = color
            rect.set(x - padding.horizontal, (top - padding.vertical).toFloat(), x + width + padding.horizontal, (bottom + padding.vertical).toFloat())
            canvas.drawRect(rect, paint)
            paint.color = oldColor
        }
    }
}
