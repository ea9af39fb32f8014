/*
 * Converts the post model, ApiPost, to and from JSON with Moshi. The constructor asks the Moshi
 * instance for one delegate adapter per distinct property type, and both directions share these
 * delegates. fromJson streams through the object, matching each key against a fixed name table and
 * holding each value in a local variable. It then builds the post twice: first from only the three
 * required fields to get the constructor defaults, then again with the values it read laid over
 * those defaults. toJson writes every property by name in the same order as the table, and
 * accounts is handled apart from the rest because it is set on the built object rather than passed
 * to the constructor.
 */
package co.v2.model

import co.v2.model.auth.Account
import co.v2.model.community.BytePermission
import co.v2.model.community.Community
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.Date

/**
 * Moshi adapter for the post model.
 */
class ApiPostJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPost>() {

    /**
     * The position of each name here is the index that selectName returns, and the branches in
     * fromJson depend on those indexes. A new key must therefore be appended with a matching
     * branch, and inserting a name in the middle would shift every index after it and send values
     * to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "authorID", "caption",
        "date", "likeCount", "likedByMe", "rebytedByMe", "shareURL", "thumbSrc", "videoSrc",
        "trackInfo", "media", "animatedThumbnail", "watermarkedVideo", "loopCount", "commentCount",
        "comments", "commentCursor", "selfDestructDate", "allowRemix", "soundParentID",
        "soundTitle", "soundArtworkSrc", "soundCanUpdate", "gridLabel", "community", "source",
        "permissions", "mentions", "hashtags", "reason", "metadata", "accounts")

    /**
     * Serves every non-null String property: id, authorID, caption, shareURL, thumbSrc and
     * videoSrc. The trailing name only labels this lookup, so a different label would not change
     * which adapter is returned.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> =
        moshi.adapter<Date>(Date::class.java, emptySet(), "date")

    /**
     * Shared by likeCount and commentCount, and booleanAdapter below is likewise shared by
     * likedByMe, rebytedByMe, allowRemix and soundCanUpdate.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter<Int>(Int::class.java, emptySet(), "likeCount")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "likedByMe")

    /**
     * The nullable adapters feed properties whose locals carry a companion "Set" flag in fromJson,
     * so an explicit JSON null can be told apart from a missing key.
     */
    private val nullableTrackInfoAdapter: JsonAdapter<TrackInfo?> =
        moshi.adapter<TrackInfo?>(TrackInfo::class.java, emptySet(), "trackInfo")

    private val nullableMediaAdapter: JsonAdapter<Media?> =
        moshi.adapter<Media?>(Media::class.java, emptySet(), "media")

    /**
     * Shared by eight nullable string properties: animatedThumbnail, watermarkedVideo,
     * commentCursor, soundParentID, soundTitle, soundArtworkSrc, reason and metadata.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "animatedThumbnail")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.java, emptySet(), "loopCount")

    /**
     * Types.newParameterizedType builds the runtime List<Comment> type, because a plain class
     * literal would lose the element type to erasure.
     */
    private val listOfCommentAdapter: JsonAdapter<List<Comment>> =
        moshi.adapter<List<Comment>>(Types.newParameterizedType(List::class.java, Comment::class.java),
            emptySet(), "comments")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter<Date?>(Date::class.java, emptySet(), "selfDestructDate")

    private val nullableColorableTitleAdapter: JsonAdapter<ColorableTitle?> =
        moshi.adapter<ColorableTitle?>(ColorableTitle::class.java, emptySet(), "gridLabel")

    private val nullableCommunityAdapter: JsonAdapter<Community?> =
        moshi.adapter<Community?>(Community::class.java, emptySet(), "community")

    private val nullablePostSourceAdapter: JsonAdapter<PostSource?> =
        moshi.adapter<PostSource?>(PostSource::class.java, emptySet(), "source")

    /**
     * Moshi's collection adapter for Set gathers elements into a set, so a permission repeated in
     * the JSON array ends up as a single entry.
     */
    private val setOfBytePermissionAdapter: JsonAdapter<Set<BytePermission>> =
        moshi.adapter<Set<BytePermission>>(Types.newParameterizedType(Set::class.java,
            BytePermission::class.java), emptySet(), "permissions")

    private val listOfMentionAdapter: JsonAdapter<List<Mention>> =
        moshi.adapter<List<Mention>>(Types.newParameterizedType(List::class.java,
            Mention::class.java), emptySet(), "mentions")

    private val listOfHashTagAdapter: JsonAdapter<List<HashTag>> =
        moshi.adapter<List<HashTag>>(Types.newParameterizedType(List::class.java,
            HashTag::class.java), emptySet(), "hashtags")

    /**
     * Keys are JSON object member names, which are always strings, and each value is decoded as an
     * Account.
     */
    private val nullableMapOfStringAccountAdapter: JsonAdapter<Map<String, Account>?> =
        moshi.adapter<Map<String, Account>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, Account::class.java), emptySet(), "accounts")

    /**
     * Returns a fully built ApiPost or throws JsonDataException. It throws when a required key is
     * absent, and also when a non-nullable property arrives as JSON null. Keys may appear in any
     * order, and for a repeated key the last occurrence wins, since each branch simply overwrites
     * its local.
     */
    override fun fromJson(reader: JsonReader): ApiPost {
        // A null local means the key was not seen, because a non-null property that arrives as
        // JSON null throws before it is stored.
        var id: String? = null
        var authorID: String? = null
        var caption: String? = null
        var date: Date? = null
        var likeCount: Int? = null
        var likedByMe: Boolean? = null
        var rebytedByMe: Boolean? = null
        var shareURL: String? = null
        var thumbSrc: String? = null
        var videoSrc: String? = null
        var trackInfo: TrackInfo? = null
        // For a nullable property, null alone cannot separate "absent" from "explicitly null". The
        // flag records that the key appeared, so the explicit null is kept instead of being
        // replaced by the default.
        var trackInfoSet = false
        var media: Media? = null
        var mediaSet = false
        var animatedThumbnail: String? = null
        var animatedThumbnailSet = false
        var watermarkedVideo: String? = null
        var watermarkedVideoSet = false
        var loopCount: Long? = null
        var commentCount: Int? = null
        var comments: List<Comment>? = null
        var commentCursor: String? = null
        var commentCursorSet = false
        var selfDestructDate: Date? = null
        var selfDestructDateSet = false
        var allowRemix: Boolean? = null
        var soundParentID: String? = null
        var soundParentIdSet = false
        var soundTitle: String? = null
        var soundTitleSet = false
        var soundArtworkSrc: String? = null
        var soundArtworkSrcSet = false
        var soundCanUpdate: Boolean? = null
        var gridLabel: ColorableTitle? = null
        var gridLabelSet = false
        var community: Community? = null
        var communitySet = false
        var source: PostSource? = null
        var sourceSet = false
        var permissions: Set<BytePermission>? = null
        var mentions: List<Mention>? = null
        var hashtags: List<HashTag>? = null
        var reason: String? = null
        var reasonSet = false
        var metadata: String? = null
        var metadataSet = false
        var accounts: Map<String, Account>? = null
        var accountsSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key against options without allocating a String and
            // returns its index, or -1 for a name that is not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // Fails as soon as the value is read, and the reader path in the message
                    // points at the offending member.
                    id = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'id' was null at ${reader.getPath()}")
                }
                1 -> {
                    authorID = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'authorID' was null at ${reader.getPath()}")
                }
                2 -> {
                    caption = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'caption' was null at ${reader.getPath()}")
                }
                3 -> {
                    date = dateAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'date' was null at ${reader.getPath()}")
                }
                4 -> {
                    likeCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'likeCount' was null at ${reader.getPath()}")
                }
                5 -> {
                    likedByMe = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'likedByMe' was null at ${reader.getPath()}")
                }
                6 -> {
                    rebytedByMe = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'rebytedByMe' was null at ${reader.getPath()}")
                }
                7 -> {
                    shareURL = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'shareURL' was null at ${reader.getPath()}")
                }
                8 -> {
                    thumbSrc = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'thumbSrc' was null at ${reader.getPath()}")
                }
                9 -> {
                    videoSrc = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'videoSrc' was null at ${reader.getPath()}")
                }
                10 -> {
                    // The flag is set even when the decoded value is null. That null then
                    // overrides whatever default the constructor supplies for trackInfo.
                    trackInfo = nullableTrackInfoAdapter.fromJson(reader)
                    trackInfoSet = true
                }
                11 -> {
                    media = nullableMediaAdapter.fromJson(reader)
                    mediaSet = true
                }
                12 -> {
                    animatedThumbnail = nullableStringAdapter.fromJson(reader)
                    animatedThumbnailSet = true
                }
                13 -> {
                    watermarkedVideo = nullableStringAdapter.fromJson(reader)
                    watermarkedVideoSet = true
                }
                14 -> {
                    // loopCount is read as a Long, unlike the Int counts, so values beyond the Int
                    // range are accepted here.
                    loopCount = longAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'loopCount' was null at ${reader.getPath()}")
                }
                15 -> {
                    commentCount = intAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'commentCount' was null at ${reader.getPath()}")
                }
                16 -> {
                    comments = listOfCommentAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'comments' was null at ${reader.getPath()}")
                }
                17 -> {
                    commentCursor = nullableStringAdapter.fromJson(reader)
                    commentCursorSet = true
                }
                18 -> {
                    selfDestructDate = nullableDateAdapter.fromJson(reader)
                    selfDestructDateSet = true
                }
                19 -> {
                    allowRemix = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'allowRemix' was null at ${reader.getPath()}")
                }
                20 -> {
                    soundParentID = nullableStringAdapter.fromJson(reader)
                    soundParentIdSet = true
                }
                21 -> {
                    soundTitle = nullableStringAdapter.fromJson(reader)
                    soundTitleSet = true
                }
                22 -> {
                    soundArtworkSrc = nullableStringAdapter.fromJson(reader)
                    soundArtworkSrcSet = true
                }
                23 -> {
                    soundCanUpdate = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'soundCanUpdate' was null at ${reader.getPath()}")
                }
                24 -> {
                    gridLabel = nullableColorableTitleAdapter.fromJson(reader)
                    gridLabelSet = true
                }
                25 -> {
                    community = nullableCommunityAdapter.fromJson(reader)
                    communitySet = true
                }
                26 -> {
                    source = nullablePostSourceAdapter.fromJson(reader)
                    sourceSet = true
                }
                27 -> {
                    // permissions, mentions and hashtags must be arrays when present. A JSON null
                    // for any of them is rejected rather than treated as empty.
                    permissions = setOfBytePermissionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'permissions' was null at ${reader.getPath()}")
                }
                28 -> {
                    mentions = listOfMentionAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'mentions' was null at ${reader.getPath()}")
                }
                29 -> {
                    hashtags = listOfHashTagAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'hashtags' was null at ${reader.getPath()}")
                }
                30 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    reasonSet = true
                }
                31 -> {
                    metadata = nullableStringAdapter.fromJson(reader)
                    metadataSet = true
                }
                32 -> {
                    accounts = nullableMapOfStringAccountAdapter.fromJson(reader)
                    accountsSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are ignored. Both calls are needed to keep the reader aligned,
                    // since skipping the name alone would leave its value to be read as the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; without it the enclosing reader would be left inside this
        // object.
        reader.endObject()
        // Built with defaults only, to supply values for properties absent from the JSON.
        val result = ApiPost(
            id = id ?: throw JsonDataException("Required property 'id' missing at ${reader.getPath()}"),
            authorID = authorID ?: throw JsonDataException("Required property 'authorID' missing at ${reader.getPath()}"),
            date = date ?: throw JsonDataException("Required property 'date' missing at ${reader.getPath()}")
        )

        // Each optional property takes the value read from JSON when there is one and otherwise
        // the default from result. For input {"id":"a","authorID":"b","date":…,"media":null},
        // media becomes null because mediaSet is true, while caption, which is absent, comes from
        // result.caption. A missing id has already thrown while result was being built, so the
        // non-null id, authorID and date are safe to pass straight through here.
        return ApiPost(
            id = id,
            authorID = authorID,
            caption = caption ?: result.caption,
            date = date,
            likeCount = likeCount ?: result.likeCount,
            likedByMe = likedByMe ?: result.likedByMe,
            rebytedByMe = rebytedByMe ?: result.rebytedByMe,
            shareURL = shareURL ?: result.shareURL,
            thumbSrc = thumbSrc ?: result.thumbSrc,
            videoSrc = videoSrc ?: result.videoSrc,
            trackInfo = if (trackInfoSet) trackInfo else result.trackInfo,
            media = if (mediaSet) media else result.media,
            animatedThumbnail = if (animatedThumbnailSet) animatedThumbnail else result.animatedThumbnail,
            watermarkedVideo = if (watermarkedVideoSet) watermarkedVideo else result.watermarkedVideo,
            loopCount = loopCount ?: result.loopCount,
            commentCount = commentCount ?: result.commentCount,
            comments = comments ?: result.comments,
            commentCursor = if (commentCursorSet) commentCursor else result.commentCursor,
            selfDestructDate = if (selfDestructDateSet) selfDestructDate else result.selfDestructDate,
            allowRemix = allowRemix ?: result.allowRemix,
            soundParentID = if (soundParentIdSet) soundParentID else result.soundParentID,
            soundTitle = if (soundTitleSet) soundTitle else result.soundTitle,
            soundArtworkSrc = if (soundArtworkSrcSet) soundArtworkSrc else result.soundArtworkSrc,
            soundCanUpdate = soundCanUpdate ?: result.soundCanUpdate,
            gridLabel = if (gridLabelSet) gridLabel else result.gridLabel,
            community = if (communitySet) community else result.community,
            source = if (sourceSet) source else result.source,
            permissions = permissions ?: result.permissions,
            mentions = mentions ?: result.mentions,
            hashtags = hashtags ?: result.hashtags,
            reason = if (reasonSet) reason else result.reason,
            metadata = if (metadataSet) metadata else result.metadata
        ).apply {
            // accounts is a mutable property outside the constructor, so it is assigned
            // afterwards. When the key is absent, it keeps whatever value the constructor gave the
            // new instance.
            this.accounts = if (accountsSet) { accounts } else { this.accounts }
        }
    }

    /**
     * Writes one member for every property, in the order of the options table. Nothing here skips
     * null nullable properties; whether a name with a null value reaches the output is left to the
     * writer's own null handling.
     */
    override fun toJson(writer: JsonWriter, value: ApiPost?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id and the other non-null properties go through the same delegates used for reading, so
        // each property's JSON form is the same in both directions.
        stringAdapter.toJson(writer, value.id)

        writer.name("authorID")
        stringAdapter.toJson(writer, value.authorID)

        writer.name("caption")
        stringAdapter.toJson(writer, value.caption)

        writer.name("date")
        dateAdapter.toJson(writer, value.date)

        writer.name("likeCount")
        intAdapter.toJson(writer, value.likeCount)

        writer.name("likedByMe")
        booleanAdapter.toJson(writer, value.likedByMe)

        writer.name("rebytedByMe")
        booleanAdapter.toJson(writer, value.rebytedByMe)

        writer.name("shareURL")
        stringAdapter.toJson(writer, value.shareURL)

        writer.name("thumbSrc")
        stringAdapter.toJson(writer, value.thumbSrc)

        writer.name("videoSrc")
        stringAdapter.toJson(writer, value.videoSrc)

        writer.name("trackInfo")
        nullableTrackInfoAdapter.toJson(writer, value.trackInfo)

        writer.name("media")
        nullableMediaAdapter.toJson(writer, value.media)

        writer.name("animatedThumbnail")
        nullableStringAdapter.toJson(writer, value.animatedThumbnail)

        writer.name("watermarkedVideo")
        nullableStringAdapter.toJson(writer, value.watermarkedVideo)

        writer.name("loopCount")
        longAdapter.toJson(writer, value.loopCount)

        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)

        writer.name("comments")
        // The comment list is written in full, with each element passed to the Comment delegate.
        listOfCommentAdapter.toJson(writer, value.comments)

        writer.name("commentCursor")
        nullableStringAdapter.toJson(writer, value.commentCursor)

        writer.name("selfDestructDate")
        nullableDateAdapter.toJson(writer, value.selfDestructDate)

        writer.name("allowRemix")
        booleanAdapter.toJson(writer, value.allowRemix)

        writer.name("soundParentID")
        nullableStringAdapter.toJson(writer, value.soundParentID)

        writer.name("soundTitle")
        nullableStringAdapter.toJson(writer, value.soundTitle)

        writer.name("soundArtworkSrc")
        nullableStringAdapter.toJson(writer, value.soundArtworkSrc)

        writer.name("soundCanUpdate")
        booleanAdapter.toJson(writer, value.soundCanUpdate)

        writer.name("gridLabel")
        nullableColorableTitleAdapter.toJson(writer, value.gridLabel)

        writer.name("community")
        nullableCommunityAdapter.toJson(writer, value.community)

        writer.name("source")
        nullablePostSourceAdapter.toJson(writer, value.source)

        writer.name("permissions")
        // The set is written as a JSON array in the set's own iteration order.
        setOfBytePermissionAdapter.toJson(writer, value.permissions)

        writer.name("mentions")
        listOfMentionAdapter.toJson(writer, value.mentions)

        writer.name("hashtags")
        listOfHashTagAdapter.toJson(writer, value.hashtags)

        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)

        writer.name("metadata")
        nullableStringAdapter.toJson(writer, value.metadata)

        // Written last, as in fromJson, because accounts sits outside the constructor.
        writer.name("accounts")
        nullableMapOfStringAccountAdapter.toJson(writer, value.accounts)

        writer.endObject()
    }

    /**
     * This label appears when the adapter is printed, for example in Moshi error messages or logs.
     */
    override fun toString() = "GeneratedJsonAdapter(ApiPost)"
}
