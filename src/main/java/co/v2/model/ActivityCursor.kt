/*
 * Holds a nullable next cursor, a new-content flag and a feed string; @Keep shields it from
 * shrinking.
 */
package co.v2.model

import androidx.annotation.Keep

@Keep
class ActivityCursor(
  val nextCursor: String?,
  val newContent: Boolean = false,
  val feed: String = ""
)
