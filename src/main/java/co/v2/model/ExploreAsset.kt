/*
 * Describes an explore background: its type, an optional URL and a color.
 */
package co.v2.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ExploreAsset(
  val type: ExploreBackgroundType,
  val url: String? = null,

  @HexColor
  val color: Int = 0
)
