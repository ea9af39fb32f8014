/*
 * Converts WidgetSpecV4 values to and from JSON objects with Moshi. It uses one field adapter per
 * value type, each fetched from the Moshi instance at construction. fromJson matches each key to a
 * position in a fixed name table and reads the value into a local variable. It then builds the
 * result from a type-only constructor and copies in just the fields the JSON supplied, so absent
 * keys keep the class defaults. toJson writes all eleven keys in one fixed order.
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
import com.squareup.moshi.Types

class WidgetSpecV4JsonAdapter(moshi: Moshi) : JsonAdapter<WidgetSpecV4>() {
  /**
   * The position of each name here is the index selectName returns, so it must match the branch
   * numbers in fromJson; reordering it would route values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "items", "uri",
      "community", "sound", "title", "sponsored", "subtitle", "background", "width", "height")

  private val typeAdapter: JsonAdapter<WidgetSpecV4.Type> = moshi.adapter(WidgetSpecV4.Type::class.java,
      emptySet(), "type")

  private val listOfWidgetItemV4Adapter: JsonAdapter<List<WidgetItemV4>> = moshi.adapter(Types.newParameterizedType(List::class.java, WidgetItemV4::class.java),
      emptySet(), "items")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uri")

  private val nullableCommunityAdapter: JsonAdapter<Community?> = moshi.adapter(Community::class.java,
      emptySet(), "community")

  private val nullablePostSoundAdapter: JsonAdapter<PostSound?> = moshi.adapter(PostSound::class.java,
      emptySet(), "sound")

  /**
   * Shared by both title and subtitle, just as intAdapter is shared by width and height.
   */
  private val nullableColorableTitleAdapter: JsonAdapter<ColorableTitle?> = moshi.adapter(ColorableTitle::class.java,
      emptySet(), "title")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "sponsored")

  private val nullableExploreAssetAdapter: JsonAdapter<ExploreAsset?> = moshi.adapter(ExploreAsset::class.java,
      emptySet(), "background")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "width")

  /**
   * Expects the reader at the start of an object and leaves it just past that object's end.
   */
  override fun fromJson(reader: JsonReader): WidgetSpecV4 {
    reader.beginObject()
    var type: WidgetSpecV4.Type? = null
    var items: List<WidgetItemV4>? = null
    var uri: String? = null
    // Each Set flag tells an explicit JSON null from an absent key for a nullable field: a null
    // sets that field to null, while a missing key keeps the default.
    var uriSet = false
    var community: Community? = null
    var communitySet = false
    var sound: PostSound? = null
    var soundSet = false
    var title: ColorableTitle? = null
    var titleSet = false
    // Non-nullable fields need no flag, since null here just means the key was not seen.
    var sponsored: Boolean? = null
    var subtitle: ColorableTitle? = null
    var subtitleSet = false
    var background: ExploreAsset? = null
    var backgroundSet = false
    var width: Int? = null
    var height: Int? = null
    // A key that appears twice overwrites the earlier value, so the last one wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for type, items, sponsored, width or height throws rather than falling
        // back to a default.
        0 -> type = typeAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'type' was null at ${reader.path}")
        1 -> items = listOfWidgetItemV4Adapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'items' was null at ${reader.path}")
        2 -> {
          uri = nullableStringAdapter.fromJson(reader)
          uriSet = true
        }
        3 -> {
          community = nullableCommunityAdapter.fromJson(reader)
          communitySet = true
        }
        4 -> {
          sound = nullablePostSoundAdapter.fromJson(reader)
          soundSet = true
        }
        5 -> {
          title = nullableColorableTitleAdapter.fromJson(reader)
          titleSet = true
        }
        6 -> sponsored = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'sponsored' was null at ${reader.path}")
        7 -> {
          subtitle = nullableColorableTitleAdapter.fromJson(reader)
          subtitleSet = true
        }
        8 -> {
          background = nullableExploreAssetAdapter.fromJson(reader)
          backgroundSet = true
        }
        9 -> width = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'width' was null at ${reader.path}")
        10 -> height = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'height' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only type is required, and its absence throws. For example, an object with a type and "uri":
    // null yields a null uri, while the same object without a uri key keeps the uri that the
    // one-argument constructor gives.
    return WidgetSpecV4(type ?: throw JsonDataException("Required property 'type' missing at ${reader.path}")).let {
      it.copy(
          items = items ?: it.items,
          uri = if (uriSet) uri else it.uri,
          community = if (communitySet) community else it.community,
          sound = if (soundSet) sound else it.sound,
          title = if (titleSet) title else it.title,
          sponsored = sponsored ?: it.sponsored,
          subtitle = if (subtitleSet) subtitle else it.subtitle,
          background = if (backgroundSet) background else it.background,
          width = width ?: it.width,
          height = height ?: it.height)
    }
  }

  override fun toJson(writer: JsonWriter, value: WidgetSpecV4?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("items")
    listOfWidgetItemV4Adapter.toJson(writer, value.items)
    writer.name("uri")
    nullableStringAdapter.toJson(writer, value.uri)
    writer.name("community")
    nullableCommunityAdapter.toJson(writer, value.community)
    writer.name("sound")
    nullablePostSoundAdapter.toJson(writer, value.sound)
    writer.name("title")
    nullableColorableTitleAdapter.toJson(writer, value.title)
    writer.name("sponsored")
    booleanAdapter.toJson(writer, value.sponsored)
    writer.name("subtitle")
    nullableColorableTitleAdapter.toJson(writer, value.subtitle)
    writer.name("background")
    nullableExploreAssetAdapter.toJson(writer, value.background)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(WidgetSpecV4)"
}
