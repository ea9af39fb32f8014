/*
 * Re-exports the text editor's view ids from co.v2.resourceids.R as compile-time constants, one
 * per control.
 */
package co.v2.resourceids

import co.v2.resourceids.R

/** View ids of the text editor, by name. */
object R_Ids {
    const val accept_button = R.id.accept_button
    const val cancel_button = R.id.cancel_button
    const val color_picker_mode_button = R.id.color_picker_mode_button
    const val delete_button = R.id.delete_button
    const val edit_button = R.id.edit_button
    /**
     * This input id is read from co.v2.resourceids.R, not from co.v2.res.R.
     */
    const val input = R.id.input
    const val overlay_color_seek_bar = R.id.overlay_color_seek_bar
    const val timing_button = R.id.timing_button
}
