package co.v2.feat.feed

import co.v2.db.FeedPost
import co.v2.util.time.Millis

/**
 * Sent when a focused post loses focus: how long it stayed on screen, how long its comments were
 * open, and how long the first frame took (null if it never rendered).
 */
data class DefocusEvent(
    val post: FeedPost,
    val duration: Millis,
    val commentsDuration: Millis?,
    val timeToFirstFrame: Millis?
)
