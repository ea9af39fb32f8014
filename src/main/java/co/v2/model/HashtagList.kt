/*
 * Wraps one page of hashtag strings as a Pageable that never reports further pages.
 */
package co.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagList(
  val hashtags: List<String>
) : Pageable {

  override val isEmpty: Boolean get() {
    return hashtags.isEmpty()
  }

  override val hasMore: Boolean get() {
    return false
  }
}
