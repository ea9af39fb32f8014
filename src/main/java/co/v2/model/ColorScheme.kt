/*
 * Two hex-qualified colors with an id, parcelable and serialized by its Moshi adapter, which can
 * be inverted and compared regardless of color order.
 */
package co.v2.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class ColorScheme(
    val id: Long,
    @HexColor val background: Int,
    @HexColor val foreground: Int
) : Parcelable {
  companion object

  /**
   * Swaps the two colors and negates the id, so id 7 becomes -7.
   */
  fun invert() = ColorScheme(-id, foreground, background)

  /**
   * Ignores ids, so a scheme matches its own inversion.
   */
  infix fun matches(other: ColorScheme) =
      background == other.background && foreground == other.foreground ||
          background == other.foreground && foreground == other.background
}
