/*
 * Holds one comment as decoded from JSON by a generated Moshi adapter, and carries it between
 * Android components through a Parcel. writeToParcel and CREATOR.createFromParcel must agree field
 * for field and in the same order. Each list travels as a count followed by its elements, and the
 * nullable post and subType each travel as a 0/1 flag followed by the value. The init block runs
 * postProcessMentions on every construction, including the one createFromParcel performs.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import co.v2.model.auth.Account
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Models the body of an activity.
 *
 * @property postID What the API sends in the postID field
 */
@JsonClass(generateAdapter = true)
@Keep
data class CommentBody(
  val id: String,
  override val postID: String,
  override val authorID: String,
  val date: Date,
  val body: String,
  override val mentions: List<Mention> = listOf(),
  override val hashtags: List<HashTag> = listOf(),
  override val urls: List<LinkifiedUrl> = listOf(),
  var author: Account = Account.fromId(authorID),
  override var post: Post? = null,
  val stubId: String? = null,
  override val type: ActivityType = ActivityType.comment,
  override val subType: ActivitySubType? = null
) : ActivityBody, ActivityPayload, Mentioned, Linkable {
  /**
   * Attachment text is the raw comment body, unchanged.
   */
  override val attachmentText get() = body

  init {
    postProcessMentions()
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(postID)
    dest.writeString(authorID)
    dest.writeSerializable(date)
    dest.writeString(body)
    // The size goes first so the reader knows how many element records to consume; for example,
    // two mentions write 2 and then two Mention records.
    dest.writeInt(mentions.size)
    for (mention in mentions) {
      mention.writeToParcel(dest, 0)
    }
    dest.writeInt(hashtags.size)
    for (tag in hashtags) {
      tag.writeToParcel(dest, 0)
    }
    dest.writeInt(urls.size)
    for (url in urls) {
      url.writeToParcel(dest, 0)
    }
    author.writeToParcel(dest, 0)
    // A 0 or 1 marker comes before the post, so the reader can tell a null post apart without
    // trying to read a Post record.
    post.let {
      if (it == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        it.writeToParcel(dest, 0)
      }
    }
    dest.writeString(stubId)
    // The type is stored by name, so the reader's valueOf throws if the name matches no
    // ActivityType constant.
    dest.writeString(type.name)
    subType.let {
      if (it == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeString(it.name)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CommentBody> {
      override fun createFromParcel(source: Parcel): CommentBody {
        // Reads follow exactly the order used in writeToParcel, and any mismatch shifts every
        // field after it.
        val id = source.readString()
        val postID = source.readString()
        val authorID = source.readString()
        val date = source.readSerializable() as Date
        val body = source.readString()
        val numMentions: Int = source.readInt()
        val mentions = mutableListOf<Mention>()
        for (i in 0 until numMentions) {
          mentions.add(Mention.CREATOR.createFromParcel(source))
        }
        val numHashtags: Int = source.readInt()
        val hashtags = mutableListOf<HashTag>()
        for (i in 0 until numHashtags) {
          hashtags.add(HashTag.CREATOR.createFromParcel(source))
        }
        val numUrls: Int = source.readInt()
        val urls = mutableListOf<LinkifiedUrl>()
        for (i in 0 until numUrls) {
          urls.add(LinkifiedUrl.CREATOR.createFromParcel(source))
        }
        val author = Account.CREATOR.createFromParcel(source)
        val post = if (source.readInt() != 0) {
          Post.CREATOR.createFromParcel(source)
        } else null
        val stubId = source.readString()
        val type = ActivityType.valueOf(source.readString()!!)
        val subType = if (source.readInt() != 0) {
          ActivitySubType.valueOf(source.readString()!!)
        } else {
          null
        }

        // The non-null assertions throw NullPointerException if the parcel held null for any of
        // these strings.
        return CommentBody(id!!, postID!!, authorID!!, date, body!!, mentions,
            hashtags, urls, author, post, stubId, type, subType = subType)
      }

      // Returns a null-filled array of the requested size, as Parcelable.Creator requires.
      override fun newArray(size: Int): Array<CommentBody?> {
        return arrayOfNulls(size)
      }
    }
  }
}
