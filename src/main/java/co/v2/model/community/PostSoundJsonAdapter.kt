/*
 * Converts PostSound to and from a JSON object using Moshi. Each property is read and written by a
 * child adapter, and each child adapter is looked up once from the Moshi instance when this
 * adapter is constructed. fromJson matches keys against a fixed name table and keeps the values in
 * locals. It then builds the object in two steps, so keys absent from the JSON keep the data class
 * defaults. toJson writes all fourteen keys in one fixed order, including nulls for nullable
 * properties.
 */
package co.v2.model.community

import co.v2.model.ApiPost
import co.v2.model.HexColor
import co.v2.model.auth.Account
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PostSoundJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostSound>() {
    /**
     * Name table for selectName: the position of each name is the index the when branches in
     * fromJson test, so adding, removing or reordering a name means renumbering those branches; a
     * key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "backgroundColor", "foregroundColor",
            "artworkSrc", "videoSrc", "originalPost", "author", "isFavorited", "videoCount",
            "isGridPreferred", "preferredFeed", "widgets", "feeds")

    /**
     * Shared by id, title and preferredFeed; the trailing argument names the property in the error
     * Moshi raises when it cannot find an adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The HexColor annotation on this field is read back through
     * Types.getFieldJsonQualifierAnnotations, so Moshi looks up the Int adapter qualified with
     * HexColor instead of the plain one; both colour properties use it, while videoCount uses the
     * unqualified intAdapter.
     */
    @field:HexColor
    private val intAtHexColorAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            Types.getFieldJsonQualifierAnnotations(PostSoundJsonAdapter::class.java, "intAtHexColorAdapter"),
            "backgroundColor")

    /**
     * Shared by artworkSrc and videoSrc; a JSON null read through it is kept as null, unlike the
     * non-null string properties, which throw on null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "artworkSrc")

    private val nullableApiPostAdapter: JsonAdapter<ApiPost?> = moshi.adapter(ApiPost::class.java, emptySet(),
            "originalPost")

    private val nullableAccountAdapter: JsonAdapter<Account?> = moshi.adapter(Account::class.java, emptySet(),
            "author")

    /**
     * Shared by isFavorited and isGridPreferred.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isFavorited")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "videoCount")

    /**
     * Types.newParameterizedType builds List<CommunityWidget> as a runtime Type so Moshi can
     * resolve the element adapter; a plain class literal would lose the type argument.
     */
    private val nullableListOfCommunityWidgetAdapter: JsonAdapter<List<CommunityWidget>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommunityWidget::class.java), emptySet(),
            "widgets")

    /**
     * Non-null list type for feeds; a JSON null here is rejected in fromJson.
     */
    private val listOfCommunityFeedAdapter: JsonAdapter<List<CommunityFeed>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CommunityFeed::class.java), emptySet(),
            "feeds")

    /**
     * Non-null properties use a nullable local, where null means the key was not seen. Nullable
     * properties need a separate Set flag, because null is also a valid value read from the JSON.
     * Every nullable property currently defaults to null, so the flags only change the result if
     * one of those defaults changes.
     */
    override fun fromJson(reader: JsonReader): PostSound {
        reader.beginObject()
        var id: String? = null
        var title: String? = null
        var backgroundColor: Int? = null
        var foregroundColor: Int? = null
        var artworkSrcSet = false
        var artworkSrc: String? = null
        var videoSrcSet = false
        var videoSrc: String? = null
        var originalPostSet = false
        var originalPost: ApiPost? = null
        var authorSet = false
        var author: Account? = null
        var isFavorited: Boolean? = null
        var videoCount: Int? = null
        var isGridPreferred: Boolean? = null
        var preferredFeed: String? = null
        var widgetsSet = false
        var widgets: List<CommunityWidget>? = null
        var feeds: List<CommunityFeed>? = null
        // Reads name/value pairs until the object ends; a key repeated in the input is matched
        // again, and its later value replaces the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, so extra fields in
                    // the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here; a missing id fails later, when the object
                    // is built.
                    id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.path}")
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'title' was null at ${reader.path}")
                }
                2 -> {
                    backgroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'backgroundColor' was null at ${reader.path}")
                }
                3 -> {
                    foregroundColor = intAtHexColorAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'foregroundColor' was null at ${reader.path}")
                }
                4 -> {
                    artworkSrc = nullableStringAdapter.fromJson(reader)
                    artworkSrcSet = true
                }
                5 -> {
                    videoSrc = nullableStringAdapter.fromJson(reader)
                    videoSrcSet = true
                }
                6 -> {
                    originalPost = nullableApiPostAdapter.fromJson(reader)
                    originalPostSet = true
                }
                7 -> {
                    author = nullableAccountAdapter.fromJson(reader)
                    authorSet = true
                }
                8 -> {
                    isFavorited = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFavorited' was null at ${reader.path}")
                }
                9 -> {
                    videoCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'videoCount' was null at ${reader.path}")
                }
                10 -> {
                    isGridPreferred = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isGridPreferred' was null at ${reader.path}")
                }
                11 -> {
                    preferredFeed = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'preferredFeed' was null at ${reader.path}")
                }
                12 -> {
                    widgets = nullableListOfCommunityWidgetAdapter.fromJson(reader)
                    widgetsSet = true
                }
                13 -> {
                    // feeds falls back to an empty list only when the key is absent; an explicit
                    // JSON null is an error rather than a fallback to the default.
                    feeds = listOfCommunityFeedAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'feeds' was null at ${reader.path}")
                }
            }
        }
        // Consumes the closing brace after the loop, so the reader is left past this object for
        // the caller.
        reader.endObject()
        // id and title have no defaults, so they are checked first; the other properties start
        // from constructor defaults and are replaced through copy. For
        // {"id":"a","title":"b","videoCount":3}, the result has videoCount 3, backgroundColor
        // Color.BLACK, an empty feeds list and every nullable property null.
        val result = PostSound(
                id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.path}"),
                title = title ?: throw JsonDataException("Required property 'title' missing at ${reader.path}"))
        // Properties absent from the JSON keep the constructor defaults.
        return result.copy(
                backgroundColor = backgroundColor ?: result.backgroundColor,
                foregroundColor = foregroundColor ?: result.foregroundColor,
                artworkSrc = if (artworkSrcSet) artworkSrc else result.artworkSrc,
                videoSrc = if (videoSrcSet) videoSrc else result.videoSrc,
                originalPost = if (originalPostSet) originalPost else result.originalPost,
                author = if (authorSet) author else result.author,
                isFavorited = isFavorited ?: result.isFavorited,
                videoCount = videoCount ?: result.videoCount,
                isGridPreferred = isGridPreferred ?: result.isGridPreferred,
                preferredFeed = preferredFeed ?: result.preferredFeed,
                widgets = if (widgetsSet) widgets else result.widgets,
                feeds = feeds ?: result.feeds)
    }

    /**
     * Writes all fourteen keys whether or not they hold default values, so nullable properties
     * appear as explicit nulls, and the output sets every Set flag when it is read back.
     */
    override fun toJson(writer: JsonWriter, value: PostSound?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("backgroundColor")
        intAtHexColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("foregroundColor")
        intAtHexColorAdapter.toJson(writer, value.foregroundColor)
        writer.name("artworkSrc")
        nullableStringAdapter.toJson(writer, value.artworkSrc)
        writer.name("videoSrc")
        nullableStringAdapter.toJson(writer, value.videoSrc)
        writer.name("originalPost")
        nullableApiPostAdapter.toJson(writer, value.originalPost)
        writer.name("author")
        nullableAccountAdapter.toJson(writer, value.author)
        writer.name("isFavorited")
        booleanAdapter.toJson(writer, value.isFavorited)
        writer.name("videoCount")
        intAdapter.toJson(writer, value.videoCount)
        writer.name("isGridPreferred")
        booleanAdapter.toJson(writer, value.isGridPreferred)
        writer.name("preferredFeed")
        stringAdapter.toJson(writer, value.preferredFeed)
        writer.name("widgets")
        nullableListOfCommunityWidgetAdapter.toJson(writer, value.widgets)
        writer.name("feeds")
        listOfCommunityFeedAdapter.toJson(writer, value.feeds)
        writer.endObject()
    }

    /**
     * Text returned when the adapter itself is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(PostSound)"
}
