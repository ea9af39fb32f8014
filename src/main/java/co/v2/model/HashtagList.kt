package co.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HashtagList(
  val hashtags: List<String>
) : Pageable {

  override fun isEmpty(): Boolean {
    return hashtags.isEmpty()
  }

  /**
   * Always false, so callers treat the list as a single page.
   */
  override fun getHasMore(): Boolean {
    return false
  }
}
