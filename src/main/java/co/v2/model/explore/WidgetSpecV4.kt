/*
 * Describes one explore widget: its layout type, its items, optional titles and background, link
 * targets, and a width and height that default to zero.
 */
package co.v2.model.explore

import androidx.annotation.Keep
import co.v2.model.ColorableTitle
import co.v2.model.ExploreAsset
import co.v2.model.community.Community
import co.v2.model.community.PostSound
import common.delegates.required
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetSpecV4(
  val type: Type,
  val items: List<WidgetItemV4> = listOf(),
  override val uri: String? = null,
  override val community: Community? = null,
  override val sound: PostSound? = null,
  val title: ColorableTitle? = null,
  val sponsored: Boolean = false,
  val subtitle: ColorableTitle? = null,
  val background: ExploreAsset? = null,
  val width: Int = 0,
  val height: Int = 0
) : ExploreWidget {
  @Keep enum class Type {
    hero,
    banner,
    carousel,
    feed,
    divider,
    header,
    unknown;

    companion object {
      // Names of every type except unknown
      val supported by required {
        Type.values().filterNot { it == Type.unknown }.map(Type::toString)
      }
    }
  }

  /**
   * Adds the type's ordinal to the title's hash, and a null title adds 0; for example, header
   * (ordinal 5) with a title hashing to 10 gives 15. Reordering Type changes every value.
   */
  val typeTitleHash: Long
    get() = type.ordinal.toLong() + (title?.hashCode() ?: 0)
}
