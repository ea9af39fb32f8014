/*
 * Holds one explore feed card read from JSON, and title defaults to empty.
 */
package co.v2.model.explore

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExploreCardFeed(
  val type: Type,
  val id: String,
  val title: String = "",
  val uri: String
) {
  val uriPath: String
    get() = uri.substringAfter("byte://")

  @Keep
  enum class Type {
    communities,
    unknown;

    companion object {
      val supported: List<String> by lazy {
        values().filter { it != unknown }.map { it.toString() }
      }
    }
  }
}
