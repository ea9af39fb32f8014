/*
 * Reads and writes SelectableSound as a JSON object through Moshi. The constructor fetches one
 * adapter per value type, and properties of the same type share that adapter. fromJson matches
 * each name against a fixed Options table, stores values in locals and then builds the object.
 * Constructor defaults fill in whatever the JSON left out. toJson writes all thirteen properties
 * in the same fixed order.
 */
package co.v2.model.creation

import co.v2.model.ApiPost
import co.v2.model.auth.Account
import co.v2.model.community.CommunityFeed
import co.v2.model.creation.SelectableSound.Artist
import co.v2.model.creation.SelectableSound.Provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectableSoundJsonAdapter(moshi: Moshi) : JsonAdapter<SelectableSound>() {
  /**
   * A name's position in this list is the case number it selects in fromJson's when. Reordering or
   * inserting names without renumbering those cases would route values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "provider",
      "isFavorited", "videoCount", "feeds", "isGridPreferred", "preferredFeed", "originalPost",
      "author", "artist", "audioSrc", "videoSrc")

  /**
   * Shared by id, title and preferredFeed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val providerAdapter: JsonAdapter<Provider> = moshi.adapter(Provider::class.java, emptySet(), "provider")

  /**
   * Shared by isFavorited and isGridPreferred. It uses the primitive type, so the adapter works on
   * unboxed JSON booleans.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isFavorited")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "videoCount")

  private val listOfCommunityFeedAdapter: JsonAdapter<List<CommunityFeed>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CommunityFeed::class.java), emptySet(), "feeds")

  private val nullableApiPostAdapter: JsonAdapter<ApiPost?> = moshi.adapter(ApiPost::class.java, emptySet(),
      "originalPost")

  private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(),
      "author")

  private val nullableArtistAdapter: JsonAdapter<Artist?> = moshi.adapter(Artist::class.java, emptySet(),
      "artist")

  /**
   * Shared by audioSrc and videoSrc. Unlike stringAdapter, it accepts JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "audioSrc")

  override fun fromJson(reader: JsonReader): SelectableSound {
    reader.beginObject()
    // A null local marks a non-null property as not seen yet. The copy step then falls back to the
    // constructor default.
    var id: String? = null
    var title: String? = null
    var provider: Provider? = null
    var isFavorited: Boolean? = null
    var videoCount: Int? = null
    var feeds: List<CommunityFeed>? = null
    var isGridPreferred: Boolean? = null
    var preferredFeed: String? = null
    var originalPost: ApiPost? = null
    // Nullable properties need a separate flag because JSON null is a valid value here. The flag
    // tells an explicit null apart from an absent key.
    var originalPost_set = false
    var author: Account? = null
    var author_set = false
    var artist: Artist? = null
    var artist_set = false
    var audioSrc: String? = null
    var audioSrc_set = false
    var videoSrc: String? = null
    var videoSrc_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped along with their values, so the reader stays positioned on
          // the next name.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a non-null property throws instead of falling back to the
        // default.
        0 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at ${reader.path}")
        1 -> title = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'title' was null at ${reader.path}")
        2 -> provider = providerAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'provider' was null at ${reader.path}")
        3 -> isFavorited = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isFavorited' was null at ${reader.path}")
        4 -> videoCount = intAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'videoCount' was null at ${reader.path}")
        5 -> feeds = listOfCommunityFeedAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'feeds' was null at ${reader.path}")
        6 -> isGridPreferred = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isGridPreferred' was null at ${reader.path}")
        7 -> preferredFeed = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'preferredFeed' was null at ${reader.path}")
        8 -> {
          // JSON null is stored as is, and the flag records that the key was present.
          originalPost = nullableApiPostAdapter.fromJson(reader)
          originalPost_set = true
        }
        9 -> {
          author = nullableAccountAdapter.fromJson(reader)
          author_set = true
        }
        10 -> {
          artist = nullableArtistAdapter.fromJson(reader)
          artist_set = true
        }
        11 -> {
          audioSrc = nullableStringAdapter.fromJson(reader)
          audioSrc_set = true
        }
        12 -> {
          videoSrc = nullableStringAdapter.fromJson(reader)
          videoSrc_set = true
        }
      }
    }
    reader.endObject()
    // id and title have no constructor defaults. If either is missing, this throws after the whole
    // object has been consumed.
    if (id == null) {
      throw JsonDataException("Required property 'id' missing at ${reader.path}")
    }
    if (title == null) {
      throw JsonDataException("Required property 'title' missing at ${reader.path}")
    }
    // Build with constructor defaults, then overlay only the properties present in the JSON
    val result = SelectableSound(
        id = id,
        title = title
    )
    // Non-null properties take their read value or the default. Nullable ones take the read value
    // only when their flag is set. For example, {"id":"a","title":"t","videoCount":3} yields
    // provider post, videoCount 3, empty feeds and isGridPreferred true.
    return result.copy(
        provider = provider ?: result.provider,
        isFavorited = isFavorited ?: result.isFavorited,
        videoCount = videoCount ?: result.videoCount,
        feeds = feeds ?: result.feeds,
        isGridPreferred = isGridPreferred ?: result.isGridPreferred,
        preferredFeed = preferredFeed ?: result.preferredFeed,
        originalPost = if (originalPost_set) originalPost else result.originalPost,
        author = if (author_set) author else result.author,
        artist = if (artist_set) artist else result.artist,
        audioSrc = if (audioSrc_set) audioSrc else result.audioSrc,
        videoSrc = if (videoSrc_set) videoSrc else result.videoSrc
    )
  }

  override fun toJson(writer: JsonWriter, value_: SelectableSound?) {
    // Only a non-null value can be written. Callers that need to write null must wrap the adapter
    // as the message says.
    if (value_ == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, defaults included. Whether null-valued names appear depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("provider")
    providerAdapter.toJson(writer, value_.provider)
    writer.name("isFavorited")
    booleanAdapter.toJson(writer, value_.isFavorited)
    writer.name("videoCount")
    intAdapter.toJson(writer, value_.videoCount)
    writer.name("feeds")
    listOfCommunityFeedAdapter.toJson(writer, value_.feeds)
    writer.name("isGridPreferred")
    booleanAdapter.toJson(writer, value_.isGridPreferred)
    writer.name("preferredFeed")
    stringAdapter.toJson(writer, value_.preferredFeed)
    writer.name("originalPost")
    nullableApiPostAdapter.toJson(writer, value_.originalPost)
    writer.name("author")
    nullableAccountAdapter.toJson(writer, value_.author)
    writer.name("artist")
    nullableArtistAdapter.toJson(writer, value_.artist)
    writer.name("audioSrc")
    nullableStringAdapter.toJson(writer, value_.audioSrc)
    writer.name("videoSrc")
    nullableStringAdapter.toJson(writer, value_.videoSrc)
    writer.endObject()
  }

  /**
   * Identifies this adapter in debug output and error messages.
   */
  override fun toString(): String = "GeneratedJsonAdapter(SelectableSound)"
}
