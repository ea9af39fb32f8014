/*
 * Pairs a post ID with a Long loop count; both are non-null.
 */
package co.v2.feat.feed

import androidx.annotation.Keep

@Keep
data class LoopCount(
    val postID: String,
    val loopCount: Long
)
