/*
 * Shows an overlay's text in a text view. applyOverlay sets the font size, picks a text colour,
 * then formats the text using the view's current gravity and the theme's paddings. Both colours
 * and both paddings are read once, from theme resources, when the view is built.
 */
package co.v2.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.v2.resourceids.OverlayDimens
import co.v2.resourceids.ThemeColors
import co.v2.ui.text.TextPadding
import co.v2.util.OverlayTextFormatter
import co.v2.util.ViewUtils
import co.v2.model.creation.V2Overlay

class OverlayTextView constructor(
    context: Context,
    attributeSet: AttributeSet
) : AppCompatTextView(context, attributeSet) {

    private val defaultTextColor =
        ViewUtils.getColor(this, ThemeColors.text_primary_on_dark)

    private val dimTextColor =
        ViewUtils.getColor(this, ThemeColors.text_primary_on_dark_twenty)

    private val horizontalPadding =
        ViewUtils.getDimensionPixelSize(this, OverlayDimens.overlay_text_default_horizontal_padding)
    private val verticalPadding =
        ViewUtils.getDimensionPixelSize(this, OverlayDimens.overlay_text_default_vertical_padding)

    private fun setOverlayText(text: V2Overlay.Text) {
        setText(
            OverlayTextFormatter.format(
                text,
                gravity,
                TextPadding(horizontalPadding, verticalPadding)
            )
        )
    }

    private fun setupTextColor(text: V2Overlay.Text) {
        // A zero colour counts as unset. A non-zero text colour always wins. Otherwise, a non-zero
        // background colour selects the dimmed colour. For example, textColor 0 with a set
        // background gives dimTextColor.
        val color = when {
            text.textColor != 0 -> text.textColor
            text.textBackgroundColor != 0 -> dimTextColor
            else -> defaultTextColor
        }
        setTextColor(color)
    }

    fun applyOverlay(v2OverlayText: V2Overlay.Text) {
        setTextSize(v2OverlayText.fontSizeSp)
        setupTextColor(v2OverlayText)
        // The formatter reads gravity at the moment of this call, so a gravity change made
        // afterwards does not reformat text that is already set.
        setOverlayText(v2OverlayText)
    }
}
