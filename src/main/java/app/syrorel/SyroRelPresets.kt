/*
 * Holds the dialog's carousel presets, displayed balance and minimum starting amount.
 */
package app.syrorel

import co.mellaren.core.models.FRCSyroRelCarouselPresets

data class SyroRelPresets(
    val carousel: FRCSyroRelCarouselPresets<*>,
    val balance: Long,
    val minAmount: Long
)
