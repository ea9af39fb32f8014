/*
 * Holds one explore widget item: optional titles, background, icon and link targets, with
 * sponsored false and style square unless given.
 */
package co.v2.model.explore

import androidx.annotation.Keep
import co.v2.model.ColorableTitle
import co.v2.model.ExploreAsset
import co.v2.model.community.Community
import co.v2.model.community.PostSound
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetItemV4(
  val title: ColorableTitle? = null,
  val subtitle: ColorableTitle? = null,
  val background: ExploreAsset? = null,
  val sponsored: Boolean = false,
  val style: Style? = Style.square,
  val icon: String? = null,
  override val uri: String? = null,
  override val community: Community? = null,
  override val sound: PostSound? = null
) : ExploreWidget {
  @Keep enum class Style {
    circle,
    square
  }
}
