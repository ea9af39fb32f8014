/*
 * Holds optional metadata and FeedMeta context, with @Keep preserving the field names.
 */
package co.v2.feat.feed

import androidx.annotation.Keep
import model.analytics.FeedMeta

@Keep
data class LoopRequest(
    val metadata: String?,
    val _context: FeedMeta?
)
