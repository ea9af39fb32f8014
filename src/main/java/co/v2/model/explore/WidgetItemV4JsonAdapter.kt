/*
 * Reads and writes WidgetItemV4 as a JSON object keyed by its nine property names. fromJson pairs
 * each nullable property with a flag that records whether its key appeared, so an explicit JSON
 * null is kept while an absent key falls back to the constructor default. Sponsored instead uses
 * null as its absent marker, because the property itself may not be null. The result is built by
 * copying a default-constructed WidgetItemV4, which is how those defaults are obtained. toJson
 * writes every property under the same names, in declaration order.
 */
package co.v2.model.explore

import co.v2.model.ColorableTitle
import co.v2.model.ExploreAsset
import co.v2.model.community.Community
import co.v2.model.community.PostSound
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "RedundantVisibilityModifier", "SpellCheckingInspection")
class WidgetItemV4JsonAdapter(moshi: Moshi) : JsonAdapter<WidgetItemV4>() {
  /**
   * A name's position in this list is the index that selectName returns, and the when branches in
   * fromJson depend on it; keep both in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "subtitle",
      "background",
      "sponsored",
      "style",
      "icon",
      "uri",
      "community",
      "sound")

  /**
   * One adapter serves both title and subtitle, and nullableStringAdapter likewise serves icon and
   * uri.
   */
  private val nullableColorableTitleAdapter: JsonAdapter<ColorableTitle?> =
      moshi.adapter<ColorableTitle?>(ColorableTitle::class.java, emptySet(), "title")

  private val nullableExploreAssetAdapter: JsonAdapter<ExploreAsset?> =
      moshi.adapter<ExploreAsset?>(ExploreAsset::class.java, emptySet(), "background")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "sponsored")

  private val nullableStyleAdapter: JsonAdapter<WidgetItemV4.Style?> =
      moshi.adapter<WidgetItemV4.Style?>(WidgetItemV4.Style::class.java, emptySet(),
      "style")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "icon")

  private val nullableCommunityAdapter: JsonAdapter<Community?> =
      moshi.adapter<Community?>(Community::class.java, emptySet(), "community")

  private val nullablePostSoundAdapter: JsonAdapter<PostSound?> =
      moshi.adapter<PostSound?>(PostSound::class.java, emptySet(), "sound")

  public override fun fromJson(reader: JsonReader): WidgetItemV4 {
    var title: ColorableTitle? = null
    var subtitle: ColorableTitle? = null
    var background: ExploreAsset? = null
    // This stays nullable only so that null can mean the key was not seen, which is why sponsored
    // needs no _set flag.
    var sponsored: Boolean? = null
    var style: WidgetItemV4.Style? = null
    var icon: String? = null
    var uri: String? = null
    var community: Community? = null
    var sound: PostSound? = null
    // The flags separate an absent key from one given as null; for style, {"style":null} yields
    // null while {} yields square.
    var title_set = false
    var subtitle_set = false
    var background_set = false
    var style_set = false
    var icon_set = false
    var uri_set = false
    var community_set = false
    var sound_set = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableColorableTitleAdapter.fromJson(reader)
          title_set = true
        }
        1 -> {
          subtitle = nullableColorableTitleAdapter.fromJson(reader)
          subtitle_set = true
        }
        2 -> {
          background = nullableExploreAssetAdapter.fromJson(reader)
          background_set = true
        }
        3 -> {
          // Unlike every other field, a JSON null for sponsored is rejected, because the property
          // is a non-null Boolean.
          sponsored = booleanAdapter.fromJson(reader)
              ?: throw JsonDataException("Non-null value 'sponsored' was null at ${reader.path}")
        }
        4 -> {
          style = nullableStyleAdapter.fromJson(reader)
          style_set = true
        }
        5 -> {
          icon = nullableStringAdapter.fromJson(reader)
          icon_set = true
        }
        6 -> {
          uri = nullableStringAdapter.fromJson(reader)
          uri_set = true
        }
        7 -> {
          community = nullableCommunityAdapter.fromJson(reader)
          community_set = true
        }
        8 -> {
          sound = nullablePostSoundAdapter.fromJson(reader)
          sound_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Building from the no-argument instance reads each default from the data class itself, so
    // changing a default there changes what missing keys decode to without touching this adapter.
    val _result = WidgetItemV4()
    return _result.copy(
        title = if (title_set) title else _result.title,
        subtitle = if (subtitle_set) subtitle else _result.subtitle,
        background = if (background_set) background else _result.background,
        sponsored = sponsored ?: _result.sponsored,
        style = if (style_set) style else _result.style,
        icon = if (icon_set) icon else _result.icon,
        uri = if (uri_set) uri else _result.uri,
        community = if (community_set) community else _result.community,
        sound = if (sound_set) sound else _result.sound
    )
  }

  /**
   * Each key is named here before its value is handed to the matching adapter, so the field
   * adapters write only values, never names.
   */
  public override fun toJson(writer: JsonWriter, value: WidgetItemV4?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableColorableTitleAdapter.toJson(writer, value.title)
    writer.name("subtitle")
    nullableColorableTitleAdapter.toJson(writer, value.subtitle)
    writer.name("background")
    nullableExploreAssetAdapter.toJson(writer, value.background)
    writer.name("sponsored")
    booleanAdapter.toJson(writer, value.sponsored)
    writer.name("style")
    nullableStyleAdapter.toJson(writer, value.style)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.name("community")
    nullableCommunityAdapter.toJson(writer, value.community)
    writer.name("sound")
    nullablePostSoundAdapter.toJson(writer, value.sound)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WidgetItemV4)"
}
