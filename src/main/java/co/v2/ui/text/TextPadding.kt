package co.v2.ui.text

import android.content.Context
import co.v2.resourceids.OverlayDimens

/** The padding, in px, between overlay text and the background drawn behind each of its lines. */
class TextPadding(val horizontal: Int, val vertical: Int) {
    /** The default overlay text padding. */
    constructor(context: Context) : this(
        context.resources.getDimensionPixelSize(OverlayDimens.overlay_text_default_horizontal_padding),
        context.resources.getDimensionPixelSize(OverlayDimens.overlay_text_default_vertical_padding)
    )
}
