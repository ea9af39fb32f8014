package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.auth.Account
import co.v2.model.community.BytePermission
import co.v2.model.community.Community
import co.v2.util.EmptyProvider
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Represents post.
 *
 * @param id id.
 * @param author author account.
 * @param authorID id of the author.
 * @param caption caption of the post.
 * @param date [Date] of publishing.
 * @param commentCount number of comments.
 * @param likeCount number of likes.
 * @param likedByMe true if the viewer has liked the post.
 * @param rebytedByMe true if viewer has reposted this post.
 * @param shareURL url of the post.
 * @param thumbSrc src url of post's thumbnail.
 * @param videoSrc src url of post's video.
 * @param trackInfo meta info about video track.
 * @param animatedThumbnail url of an animated thumbnail.
 * @param watermarkedVideo url of a watermarked video.
 * @param loopCount loop count of the video in the post.
 * @param comments list of comments attached to the post.
 * @param commentCursor cursor for paging comments.
 */
@JsonClass(generateAdapter = true)
@Keep
data class Post(
    val id: String,
    val authorID: String,
    var author: Account,
    val caption: String = "",
    val date: Date,
    val likeCount: Int = 0,
    var likedByMe: Boolean = false,
    var rebytedByMe: Boolean = false,
    val shareURL: String = "",
    val thumbSrc: String = "",
    val videoSrc: String = "",
    val trackInfo: TrackInfo? = null,
    val media: Media? = null,
    val animatedThumbnail: String? = null,
    val watermarkedVideo: String? = null,
    var loopCount: Long = 0,
    var commentCount: Int = 0,
    val comments: List<Comment> = listOf(),
    val commentCursor: String? = null,
    val permissions: Set<BytePermission> = setOf(),
    val selfDestructDate: Date? = null,
    val allowRemix: Boolean = false,
    val soundParentID: String? = null,
    val soundTitle: String? = null,
    val soundArtworkSrc: String? = null,
    val soundCanUpdate: Boolean = false,
    val gridLabel: ColorableTitle? = null,
    val community: Community? = null,

    val communityId: String? = community?.id,

    override val mentions: List<Mention> = listOf(),
    override val hashtags: List<HashTag> = listOf(),
    override val urls: List<LinkifiedUrl> = listOf(),

    /**
     * Stub id, also compared in [isSameAs]
     */
    val stubId: String? = null
) : Parcelable, Linkable {

    /**
     * This runs on every construction, including EMPTY and posts rebuilt from a parcel.
     */
    init {
        postProcessMentions()
    }

    companion object Key : EmptyProvider<Community> {
        /**
         * The video length in seconds above which
         * the content is downloaded progressively
         */
        private const val PROGRESSIVE_DOWNLOAD_THRESHOLD_SECONDS = 8

        /**
         * This is built once, with the Date taken when the companion is first initialised.
         */
        private val EMPTY = Post(id = "", authorID = "", author = Account.empty(""), date = Date())

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<Post> = PostCreator()

        /**
         * Every access returns the same instance. Changes to its var fields are therefore seen by
         * all holders.
         */
        val empty: Post
            get() = EMPTY
    }

    /**
     * This is null when either media or its source is missing.
     */
    val videoDimension get() = media?.source?.videoTrack

    override val attachmentText: String
        get() = caption

    /**
     * The media source URL takes priority, and videoSrc is used only when it is absent.
     */
    val videoSourceUrl
        get() = media?.source?.url ?: videoSrc

    /**
     * The media watermark URL takes priority, and watermarkedVideo is used only when it is absent.
     * Both may be null.
     */
    val waterMarkedVideoSourceUrl
        get() = media?.watermark?.url ?: watermarkedVideo

    /**
     * True if any of the [permissions]
     * is a moderation permission
     */
    val isModerateable: Boolean
        get() = permissions.any { it.isModeration }

    /**
     * True if the post has a progressive source or its video
     * is longer than [PROGRESSIVE_DOWNLOAD_THRESHOLD_SECONDS]
     */
    val isProgressiveDownloadPost: Boolean
        get() = media?.progressive != null
            || media?.source != null && media.source.duration > PROGRESSIVE_DOWNLOAD_THRESHOLD_SECONDS
            || trackInfo != null && trackInfo.videoTL != null && trackInfo.videoTL > PROGRESSIVE_DOWNLOAD_THRESHOLD_SECONDS

    /**
     * True if [other] has the same [id],
     * or both have the same non-null [stubId]
     */
    fun isSameAs(other: Post): Boolean {
        // Identity is checked first so a post always matches itself without comparing strings.
        if (this === other) return true
        if (id == other.id) return true
        // Two null stubIds never match, so unsaved posts without stubs are not treated as the
        // same.
        return stubId != null && other.stubId != null && stubId == other.stubId
    }

    /**
     * Hash code of the string [id] as a long
     */
    fun longId(): Long = id.hashCode().toLong()

    // **************** PARCELABLE STUFF **************** //

    override fun describeContents() = 0

    /**
     * Field order here must match the positional constructor arguments read in PostCreator
     * exactly. A field added, removed or reordered on one side shifts every later read. The
     * incoming flags are ignored, and nested objects are always written with 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(id)
            writeString(authorID)
            author.writeToParcel(parcel, 0)
            writeString(caption)
            writeSerializable(date)
            writeInt(likeCount)
            writeInt(if (likedByMe) 1 else 0)
            writeInt(if (rebytedByMe) 1 else 0)
            writeString(shareURL)
            writeString(thumbSrc)
            writeString(videoSrc)

            // A 1 or 0 marker comes before each nullable parcelable so the reader knows whether an
            // object follows. The reader treats any non-zero marker as present.
            if (trackInfo != null) {
                writeInt(1)
                trackInfo.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            if (media != null) {
                writeInt(1)
                media.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            writeString(animatedThumbnail)
            writeString(watermarkedVideo)
            writeLong(loopCount)
            writeInt(commentCount)

            // The size is written first because the reader loops exactly that many times. An empty
            // list writes only 0.
            writeInt(comments.size)
            comments.forEach { it.writeToParcel(parcel, 0) }
            writeString(commentCursor)

            writeInt(permissions.size)
            // Permissions are stored by enum name. Renaming or removing a constant makes
            // enumValueOf throw on read for parcels written before the change.
            permissions.forEach {
                writeString(it.name)
            }

            writeSerializable(selfDestructDate)

            writeInt(if (allowRemix) 1 else 0)
            writeString(soundParentID)
            writeString(soundTitle)
            writeString(soundArtworkSrc)
            writeInt(if (soundCanUpdate) 1 else 0)

            if (gridLabel != null) {
                writeInt(1)
                gridLabel.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            if (community != null) {
                writeInt(1)
                community.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            // This is written separately from community because it is its own constructor value,
            // and only defaults to community?.id.
            writeString(communityId)
            writeInt(mentions.size)
            mentions.forEach { it.writeToParcel(this, 0) }
            writeInt(hashtags.size)
            hashtags.forEach { it.writeToParcel(this, 0) }
            writeInt(urls.size)
            urls.forEach { it.writeToParcel(this, 0) }
            writeString(stubId)
        }
    }

    class PostCreator : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            Post(
                readString()!!,
                readString()!!,
                Account.CREATOR.createFromParcel(parcel),
                readString()!!,
                readSerializable() as Date,
                readInt(),
                readInt() != 0,
                readInt() != 0,
                readString()!!,
                readString()!!,
                readString()!!,
                if (readInt() != 0) TrackInfo.CREATOR.createFromParcel(parcel) else null,
                if (readInt() != 0) Media.CREATOR.createFromParcel(parcel) else null,
                readString(),
                readString(),
                readLong(),
                readInt(),
                ArrayList<Comment>().apply {
                    val count = readInt()
                    repeat(count) {
                        add(Comment.CREATOR.createFromParcel(parcel)!!)
                    }
                },
                readString(),
                LinkedHashSet<BytePermission>().apply {
                    // LinkedHashSet keeps the order the permissions were written in. Duplicate
                    // names collapse into one entry.
                    val count = readInt()
                    // A null name fails on the !! check, and an unknown name throws
                    // IllegalArgumentException.
                    repeat(count) { add(enumValueOf<BytePermission>(readString()!!)) }
                },
                readSerializable() as Date?,
                readInt() != 0,
                readString(),
                readString(),
                readString(),
                readInt() != 0,
                if (readInt() != 0) ColorableTitle.CREATOR.createFromParcel(parcel) else null,
                if (readInt() != 0) Community.CREATOR.createFromParcel(parcel) else null,
                readString(),
                ArrayList<Mention>().apply {
                    val count = readInt()
                    repeat(count) { add(Mention.CREATOR.createFromParcel(parcel)) }
                },
                ArrayList<HashTag>().apply {
                    val count = readInt()
                    repeat(count) { add(HashTag.CREATOR.createFromParcel(parcel)) }
                },
                ArrayList<LinkifiedUrl>().apply {
                    val count = readInt()
                    repeat(count) { add(LinkifiedUrl.CREATOR.createFromParcel(parcel)) }
                },
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<Post>(size)
    }
}
