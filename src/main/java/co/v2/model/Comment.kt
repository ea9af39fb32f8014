/*
 * Defines the comment record that is decoded from JSON through a generated Moshi adapter and
 * passed between Android components as a hand-written Parcelable. Every construction, including
 * copies rebuilt from a parcel, runs postProcessMentions from Linkable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order with the same encodings, so a
 * field added to one needs the same change in the other.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass
import java.util.ArrayList
import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Comment(
    val id: String, val postID: String,
    val parentID: String? = null,
    val authorID: String, val date: Date, val body: String,
    val likedByMe: Boolean = false,
    val likedByCreator: Boolean = false,
    val likeCount: Int = 0,
    val replyCount: Int = 0,
    val canReply: Boolean = true,
    override val mentions: List<Mention> = listOf(),
    override val hashtags: List<HashTag> = listOf(),
    override val urls: List<LinkifiedUrl> = listOf(),
    var author: Account = Account.fromId(authorID),
    val stubId: String? = null
): Parcelable, Linkable {

    override val attachmentText get() = body

    init {
        postProcessMentions()
    }

    /**
     * Two comments match if they are the same object, share an id, or both carry a non-null stubId
     * with the same value; two comments with different ids and null stubIds never match.
     */
    fun isSameAs(other: Comment): Boolean {
        return this === other ||
            id == other.id ||
            null != stubId && null != other.stubId
                && stubId == other.stubId
    }

    /**
     * Prefers stubId over id, then widens the String hash to Long; with stubId "s" the result is
     * 115L.
     */
    fun getLongId() = (stubId ?: id).hashCode().toLong()

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in exactly
     * this sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(postID)
        parcel.writeString(parentID)
        parcel.writeString(authorID)
        parcel.writeSerializable(date)
        parcel.writeString(body)
        // Booleans go out as 1 or 0 and are read back as true for any non-zero value.
        parcel.writeInt(if (likedByMe) 1 else 0)
        parcel.writeInt(if (likedByCreator) 1 else 0)
        parcel.writeInt(likeCount)
        parcel.writeInt(replyCount)
        parcel.writeInt(if (canReply) 1 else 0)
        // Each list is prefixed with its size so the reader knows how many entries to rebuild.
        parcel.writeInt(mentions.size)
        for (mention in mentions) {
            mention.writeToParcel(parcel, 0)
        }
        parcel.writeInt(hashtags.size)
        for (tag in hashtags) {
            tag.writeToParcel(parcel, 0)
        }
        parcel.writeInt(urls.size)
        for (url in urls) {
            url.writeToParcel(parcel, 0)
        }
        // The author is written in full rather than only authorID, and is read back through
        // Account.CREATOR.
        author.writeToParcel(parcel, 0)
        parcel.writeString(stubId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Placeholder with empty strings and the epoch date, unlike fromId, which stamps the
         * current time.
         */
        fun withId(id: String) = Comment(id, "", null, "", Date(0), "")

        @JvmField
        val CREATOR: Parcelable.Creator<Comment?> = object: Parcelable.Creator<Comment?> {

            override fun createFromParcel(parcel: Parcel): Comment {
                // The non-null fields use !!, so a null read here throws, while parentID and
                // stubId stay nullable.
                val id = parcel.readString()!!
                val postID = parcel.readString()!!
                val parentID = parcel.readString()
                val authorID = parcel.readString()!!
                val date = parcel.readSerializable() as Date
                val body = parcel.readString()!!
                val likedByMe = parcel.readInt() != 0
                val likedByCreator = parcel.readInt() != 0
                val likeCount = parcel.readInt()
                val replyCount = parcel.readInt()
                val canReply = parcel.readInt() != 0
                val mentionsSize = parcel.readInt()
                val mentions = ArrayList<Mention>(mentionsSize)
                for (i in 0 until mentionsSize) {
                    mentions.add(Mention.CREATOR.createFromParcel(parcel) as Mention)
                }
                val hashTagsSize = parcel.readInt()
                val hashtags = ArrayList<HashTag>(hashTagsSize)
                for (i in 0 until hashTagsSize) {
                    hashtags.add(HashTag.CREATOR.createFromParcel(parcel) as HashTag)
                }
                val urlsSize = parcel.readInt()
                val urls = ArrayList<LinkifiedUrl>(urlsSize)
                for (i in 0 until urlsSize) {
                    urls.add(LinkifiedUrl.CREATOR.createFromParcel(parcel) as LinkifiedUrl)
                }
                val author = Account.CREATOR.createFromParcel(parcel) as Account
                val stubId = parcel.readString()
                // Passing author explicitly keeps the default Account.fromId(authorID) from
                // replacing the parcelled account.
                return Comment(
                    id, postID, parentID, authorID, date, body, likedByMe, likedByCreator, likeCount,
                    replyCount, canReply, mentions, hashtags, urls, author,
                    stubId
                )
            }

            override fun newArray(size: Int): Array<Comment?> {
                return arrayOfNulls(size)
            }

        }

        fun fromId(id: String): Comment {
            return Comment(id, "", null, "", Date(), "")
        }

    }

}
