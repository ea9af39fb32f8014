/*
 * Holds a post as decoded from JSON by Moshi's generated adapter, and carries it between Android
 * components through a hand-written Parcelable. toFeedEntry turns it into the app's Post and
 * FeedEntry by looking up the author, comment and reference accounts in a map keyed by account ID,
 * and the shorter conversion helpers all delegate to it. The accounts property is set apart from
 * the constructor and is not parceled, so asSinglePostList and the default toNewPost work only
 * after it has been assigned. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * exactly the same order and format.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.auth.Account
import co.v2.model.community.BytePermission
import co.v2.model.community.Community
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
class ApiPost(
    val id: String,
    val authorID: String,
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
    val comments: List<Comment> = emptyList(),
    val commentCursor: String? = null,
    val selfDestructDate: Date? = null,
    val allowRemix: Boolean = false,
    val soundParentID: String? = null,
    val soundTitle: String? = null,
    val soundArtworkSrc: String? = null,
    val soundCanUpdate: Boolean = false,
    val gridLabel: ColorableTitle? = null,
    val community: Community? = null,
    val source: PostSource? = null,
    val permissions: Set<BytePermission> = setOf(),
    val mentions: List<Mention> = emptyList(),
    val hashtags: List<HashTag> = emptyList(),
    val reason: String? = null,
    val metadata: String? = null
) : Parcelable {

    /**
     * Not written to the parcel, so a post restored from a Parcel has null here until the map is
     * assigned again.
     */
    @IgnoredOnParcel
    var accounts: Map<String, Account>? = null

    /**
     * Throws IllegalArgumentException when accounts was never assigned, rather than building a
     * list with no accounts.
     */
    fun asSinglePostList(): ApiPostList {
        return ApiPostList(
            listOf(this),
            accounts ?: throw IllegalArgumentException(
                "No accounts map; cannot be a single-post list"
            )
        )
    }

    /**
     * Builds an entry with no reference: refID, refAccountID, refDate and therefore refAccount are
     * all null.
     */
    fun toFeedEntry(accounts: Map<String, Account>): FeedEntry {
        return toFeedEntry(accounts, null, null, null)
    }

    /**
     * A missing author falls back to Account.fromId(authorID), so the Post always gets an account.
     * The comment list goes through CommentAccountLinker.link with the same map before it reaches
     * Post. source, reason and metadata go to the FeedEntry, not to the Post.
     */
    fun toFeedEntry(accounts: Map<String, Account>, refID: String?, refAccountID: String?, refDate: Date?): FeedEntry {
        val post = Post(
            id,
            authorID,
            accounts[authorID] ?: Account.fromId(authorID),
            caption,
            date,
            likeCount,
            likedByMe,
            rebytedByMe,
            shareURL,
            thumbSrc,
            videoSrc,
            trackInfo,
            media,
            animatedThumbnail,
            watermarkedVideo,
            loopCount,
            commentCount,
            comments.also { CommentAccountLinker.link(it, accounts) },
            commentCursor,
            permissions,
            selfDestructDate,
            allowRemix,
            soundParentID,
            soundTitle,
            soundArtworkSrc,
            soundCanUpdate,
            gridLabel,
            community,
            mentions = mentions,
            hashtags = hashtags
        )
        // refAccount is null only when refAccountID is null; for example, an ID "a1" that is
        // absent from the map gives Account.fromId("a1").
        val refAccount = refAccountID?.let { accounts.get(it) ?: Account.fromId(it) }
        return FeedEntry(
            post,
            refID,
            refAccountID,
            refAccount,
            refDate,
            reason,
            metadata,
            source
        )
    }

    /**
     * The default reads this.accounts, so a call with no argument depends on that property having
     * been set earlier.
     */
    fun toNewPost(
        accounts: Map<String, Account>? = this.accounts
    ): Post {
        // Catches both an explicit null argument and an unset accounts property.
        if (accounts == null) {
            throw UnsupportedOperationException(
                "toNewPost must only be called on a result from the Post Create API"
            )
        }
        return toFeedEntry(accounts).post
    }

    /**
     * The map holds only the given author, so lookups for any other ID, such as a differing
     * authorID, fall back to Account.fromId.
     */
    fun toNewPostWithSingleAuthor(author: Account): Post {
        return toNewPost(mapOf(author.id to author))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiPost> = object : Parcelable.Creator<ApiPost> {
            // Reads in the order writeToParcel writes. Fields that can't be null use !!, so a
            // parcel holding null there throws. A nullable nested object is read only when its
            // leading int flag is nonzero.
            override fun createFromParcel(parcel: Parcel): ApiPost = with(parcel) {
                ApiPost(
                    id = readString()!!,
                    authorID = readString()!!,
                    caption = readString()!!,
                    date = readSerializable() as Date,
                    likeCount = readInt(),
                    likedByMe = readInt() != 0,
                    rebytedByMe = readInt() != 0,
                    shareURL = readString()!!,
                    thumbSrc = readString()!!,
                    videoSrc = readString()!!,
                    trackInfo = if (readInt() != 0) TrackInfo.CREATOR.createFromParcel(this) else null,
                    media = if (readInt() != 0) Media.CREATOR.createFromParcel(this) else null,
                    animatedThumbnail = readString(),
                    watermarkedVideo = readString(),
                    loopCount = readLong(),
                    commentCount = readInt(),
                    comments = List(readInt()) { Comment.CREATOR.createFromParcel(this)!! },
                    commentCursor = readString(),
                    selfDestructDate = readSerializable() as Date?,
                    allowRemix = readInt() != 0,
                    soundParentID = readString(),
                    soundTitle = readString(),
                    soundArtworkSrc = readString(),
                    soundCanUpdate = readInt() != 0,
                    gridLabel = if (readInt() != 0) ColorableTitle.CREATOR.createFromParcel(this) else null,
                    community = if (readInt() != 0) Community.CREATOR.createFromParcel(this) else null,
                    source = if (readInt() != 0) PostSource.CREATOR.createFromParcel(this) else null,
                    permissions = readInt().let { count ->
                        LinkedHashSet<BytePermission>(count).apply {
                            // LinkedHashSet keeps the written order; valueOf throws
                            // IllegalArgumentException for a name that no BytePermission constant
                            // has.
                            repeat(count) {
                                add(BytePermission.valueOf(readString()!!))
                            }
                        }
                    },
                    mentions = List(readInt()) { Mention.CREATOR.createFromParcel(this) },
                    hashtags = List(readInt()) { HashTag.CREATOR.createFromParcel(this) },
                    reason = readString(),
                    metadata = readString()
                )
            }

            override fun newArray(size: Int): Array<ApiPost?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that no file descriptors are among the parceled contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added or moved here must be added or moved in createFromParcel at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(authorID)
        writeString(caption)
        writeSerializable(date)
        writeInt(likeCount)
        writeInt(if (likedByMe) 1 else 0)
        writeInt(if (rebytedByMe) 1 else 0)
        writeString(shareURL)
        writeString(thumbSrc)
        writeString(videoSrc)
        // Writes flag 1 and then the body, or flag 0 alone. Inside run, this is trackInfo, so
        // this@with names the parcel. writeToParcel returns Unit, which is not null, so the elvis
        // branch runs only when trackInfo is null.
        trackInfo?.run {
            writeInt(1)
            writeToParcel(this@with, 0)
        } ?: writeInt(0)
        media?.run {
            writeInt(1)
            writeToParcel(this@with, 0)
        } ?: writeInt(0)
        writeString(animatedThumbnail)
        writeString(watermarkedVideo)
        writeLong(loopCount)
        writeInt(commentCount)
        // The size comes first so the reader can build List(readInt()) with the right count.
        writeInt(comments.size)
        comments.forEach {
            it.writeToParcel(this@with, 0)
        }
        writeString(commentCursor)
        writeSerializable(selfDestructDate)
        writeInt(if (allowRemix) 1 else 0)
        writeString(soundParentID)
        writeString(soundTitle)
        writeString(soundArtworkSrc)
        writeInt(if (soundCanUpdate) 1 else 0)
        gridLabel?.run {
            writeInt(1)
            writeToParcel(this@with, 0)
        } ?: writeInt(0)
        community?.run {
            writeInt(1)
            writeToParcel(this@with, 0)
        } ?: writeInt(0)
        source?.run {
            writeInt(1)
            writeToParcel(this@with, 0)
        } ?: writeInt(0)
        // Permissions are written by enum name, so reordering the BytePermission constants keeps
        // old parcels readable, but renaming one does not.
        writeInt(permissions.size)
        permissions.forEach {
            writeString(it.name)
        }
        writeInt(mentions.size)
        mentions.forEach { it.writeToParcel(this@with, 0) }
        writeInt(hashtags.size)
        hashtags.forEach { it.writeToParcel(this@with, 0) }
        writeString(reason)
        writeString(metadata)
    }
}
