package co.v2.resourceids

import co.v2.resourceids.R

/** Colour resources of the overlay text, by name. */
object ThemeColors {
    const val text_primary_on_dark = R.color.text_primary_on_dark
    const val text_primary_on_dark_twenty = R.color.text_primary_on_dark_twenty
}
