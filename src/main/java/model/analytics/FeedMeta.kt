/*
 * Holds a feed session and feed ID for analytics; isZenMode defaults to null.
 */
package model.analytics

import androidx.annotation.Keep

@Keep
data class FeedMeta(
    val feedSession: String,
    val feedID: String,
    val isZenMode: Boolean? = null
)
