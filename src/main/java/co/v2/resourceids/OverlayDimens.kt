package co.v2.resourceids

import co.v2.resourceids.R

/** Dimensions of the overlay text, by name. */
object OverlayDimens {
    const val overlay_text_default_horizontal_padding = R.dimen.overlay_text_default_horizontal_padding
    const val overlay_text_default_vertical_padding = R.dimen.overlay_text_default_vertical_padding
}
