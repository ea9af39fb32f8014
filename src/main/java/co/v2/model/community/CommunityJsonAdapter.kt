/*
 * Converts a Community to and from a JSON object, using one Moshi adapter per distinct property
 * type that is resolved once in the constructor and reused on every call. fromJson accepts keys in
 * any order and stores each recognized value in a local. It then builds a Community from the three
 * required strings and lays the other values over that object's defaults with copy. Nullable
 * properties also get a flag, so that an explicit JSON null can be told apart from a missing key.
 * toJson writes all seventeen properties in the same order as the key list.
 */
package co.v2.model.community

import co.v2.model.HexColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CommunityJsonAdapter(moshi: Moshi) : JsonAdapter<Community>() {
  /**
   * selectName returns a key's position in this list, so this order must match the numbered
   * branches in fromJson; inserting or reordering a name without renumbering them sends values to
   * the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug",
      "description", "backgroundColor", "foregroundColor", "icon", "video", "thumb",
      "animatedThumbnail", "memberCount", "videoCount", "isGridPreferred", "preferredFeed",
      "isFollowing", "permissions", "widgets", "feeds")
  /**
   * One adapter serves every property of the same type and qualifier, so this one also reads slug,
   * description and preferredFeed; the last argument only names a property in Moshi's error
   * messages when a lookup fails.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")
  /**
   * The qualifier is read back by reflection from this field, looked up by the name string passed
   * below, so renaming the field without changing that string makes construction throw; the field:
   * target puts the annotation on the backing field, where that lookup searches.
   */
  @field:HexColor
  private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      Types.getFieldJsonQualifierAnnotations(CommunityJsonAdapter::class.java,
      "intAtHexColorAdapter"), "backgroundColor")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "icon")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "memberCount")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isGridPreferred")
  /**
   * javaObjectType selects the boxed Boolean, whose standard adapter accepts JSON null;
   * Boolean::class.java above is the primitive type, used for isGridPreferred, which must not be
   * null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isFollowing")
  private val setOfBytePermissionAdapter: JsonAdapter<Set<BytePermission>> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java, BytePermission::class.java),
      emptySet(), "permissions")
  private val nullableListOfCommunityWidgetAdapter: JsonAdapter<List<CommunityWidget>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityWidget::class.java),
      emptySet(), "widgets")
  private val listOfCommunityFeedAdapter: JsonAdapter<List<CommunityFeed>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityFeed::class.java),
      emptySet(), "feeds")

  /**
   * A repeated key keeps its last value. A JSON null for a non-null property throws
   * JsonDataException at once; id, slug and description also throw when they are absent, and every
   * other missing key keeps Community's default.
   */
  override fun fromJson(reader: JsonReader): Community {
    var id: String? = null
    var slug: String? = null
    var description: String? = null
    var backgroundColor: Int? = null
    var foregroundColor: Int? = null
    var icon: String? = null
    // The Set flags record that a key was seen, because a null local alone cannot tell an explicit
    // null from a missing key.
    var iconSet = false
    var video: String? = null
    var videoSet = false
    var thumb: String? = null
    var thumbSet = false
    var animatedThumbnail: String? = null
    var animatedThumbnailSet = false
    var memberCount: Int? = null
    var videoCount: Int? = null
    var isGridPreferred: Boolean? = null
    var preferredFeed: String? = null
    var isFollowing: Boolean? = null
    var isFollowingSet = false
    var permissions: Set<BytePermission>? = null
    var widgets: List<CommunityWidget>? = null
    var widgetsSet = false
    var feeds: List<CommunityFeed>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> slug = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'slug' was null at ${reader.path}")
        2 -> description = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'description' was null at ${reader.path}")
        3 -> backgroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'backgroundColor' was null at ${reader.path}")
        4 -> foregroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'foregroundColor' was null at ${reader.path}")
        5 -> {
          icon = nullableStringAdapter.fromJson(reader)
          iconSet = true
        }
        6 -> {
          video = nullableStringAdapter.fromJson(reader)
          videoSet = true
        }
        7 -> {
          thumb = nullableStringAdapter.fromJson(reader)
          thumbSet = true
        }
        8 -> {
          animatedThumbnail = nullableStringAdapter.fromJson(reader)
          animatedThumbnailSet = true
        }
        9 -> memberCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'memberCount' was null at ${reader.path}")
        10 -> videoCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'videoCount' was null at ${reader.path}")
        11 -> isGridPreferred = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isGridPreferred' was null at ${reader.path}")
        12 -> preferredFeed = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'preferredFeed' was null at ${reader.path}")
        13 -> {
          isFollowing = nullableBooleanAdapter.fromJson(reader)
          isFollowingSet = true
        }
        14 -> permissions = setOfBytePermissionAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'permissions' was null at ${reader.path}")
        15 -> {
          widgets = nullableListOfCommunityWidgetAdapter.fromJson(reader)
          widgetsSet = true
        }
        16 -> feeds = listOfCommunityFeedAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'feeds' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so skipName must consume it before
          // skipValue discards its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the required values are passed, so the constructor supplies defaults for everything
    // else, and copy then replaces those defaults where the JSON had a value.
    val result = Community(
        id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
        slug = slug ?: throw JsonDataException(
            "Required property 'slug' missing at ${reader.path}"),
        description = description ?: throw JsonDataException(
            "Required property 'description' missing at ${reader.path}")
    )
    // For a non-null property, a null local can only mean the key was absent, so ?: keeps the
    // default; nullable properties use their flag instead. Example:
    // {"id":"a","slug":"b","description":"c","icon":null} sets iconSet to true with icon null, so
    // the result's icon is null whatever its default is, while the missing video keeps
    // result.video.
    return result.copy(
        backgroundColor = backgroundColor ?: result.backgroundColor,
        foregroundColor = foregroundColor ?: result.foregroundColor,
        icon = if (iconSet) icon else result.icon,
        video = if (videoSet) video else result.video,
        thumb = if (thumbSet) thumb else result.thumb,
        animatedThumbnail = if (animatedThumbnailSet) animatedThumbnail else
            result.animatedThumbnail,
        memberCount = memberCount ?: result.memberCount,
        videoCount = videoCount ?: result.videoCount,
        isGridPreferred = isGridPreferred ?: result.isGridPreferred,
        preferredFeed = preferredFeed ?: result.preferredFeed,
        isFollowing = if (isFollowingSet) isFollowing else result.isFollowing,
        permissions = permissions ?: result.permissions,
        widgets = if (widgetsSet) widgets else result.widgets,
        feeds = feeds ?: result.feeds
    )
  }

  /**
   * Throws on a null Community rather than writing JSON null. A null icon, video, thumb,
   * animatedThumbnail, isFollowing or widgets is emitted only if the writer serializes nulls; if
   * it is dropped, reading the output back gives that property's constructor default, not null.
   */
  override fun toJson(writer: JsonWriter, value: Community?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("slug")
    stringAdapter.toJson(writer, value.slug)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("backgroundColor")
    intAtHexColorAdapter.toJson(writer, value.backgroundColor)
    writer.name("foregroundColor")
    intAtHexColorAdapter.toJson(writer, value.foregroundColor)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.name("video")
    nullableStringAdapter.toJson(writer, value.video)
    writer.name("thumb")
    nullableStringAdapter.toJson(writer, value.thumb)
    writer.name("animatedThumbnail")
    nullableStringAdapter.toJson(writer, value.animatedThumbnail)
    writer.name("memberCount")
    intAdapter.toJson(writer, value.memberCount)
    writer.name("videoCount")
    intAdapter.toJson(writer, value.videoCount)
    writer.name("isGridPreferred")
    booleanAdapter.toJson(writer, value.isGridPreferred)
    writer.name("preferredFeed")
    stringAdapter.toJson(writer, value.preferredFeed)
    writer.name("isFollowing")
    nullableBooleanAdapter.toJson(writer, value.isFollowing)
    writer.name("permissions")
    setOfBytePermissionAdapter.toJson(writer, value.permissions)
    writer.name("widgets")
    nullableListOfCommunityWidgetAdapter.toJson(writer, value.widgets)
    writer.name("feeds")
    listOfCommunityFeedAdapter.toJson(writer, value.feeds)
    writer.endObject()
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(Community)"
  }
}
