/*
 * Pairs a page cursor with a list name, defaulting to "all-colors-list".
 */
package co.v2.model

import androidx.annotation.Keep

@Keep
class ColorsCursor(
    val nextCursor: String?,
    val list: String = "all-colors-list"
)
