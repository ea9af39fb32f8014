/*
 * Describes a mention activity tied to a post; it is filled from JSON through Moshi and passed
 * between Android components as a Parcel. The post ID may arrive under "postID" or "id", and
 * postID picks whichever is set. The parcel order is rawPostID, id, a flag followed by the post,
 * the type name, and then a flag followed by the subtype name. The creator reads back in exactly
 * that order, so both sides must change together.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenericPostBody(
    @Json(name = "postID")
    internal val rawPostID: String?,
    internal val id: String?,
    override var post: Post? = null,
    override val type: ActivityType = ActivityType.mention,
    override val subType: ActivitySubType? = ActivitySubType.post_mention
) : ActivityBody, Mentioned {

    /**
     * Prefers rawPostID, then id; when both are null, error() throws IllegalStateException, so any
     * caller reading postID needs at least one of them set.
     */
    override val postID: String get() = rawPostID ?: id ?: error("No post ID on $this")

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(rawPostID)
        parcel.writeString(id)
        if (post != null) {
            parcel.writeInt(1)
            post?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(type.name)
        if(subType != null) {
            parcel.writeInt(1)
            parcel.writeString(subType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class GenericPostBodyCreator : Parcelable.Creator<GenericPostBody> {
        override fun createFromParcel(parcel: Parcel): GenericPostBody {
            return GenericPostBody(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    // Reads the post's own parcel bytes, which must line up with what
                    // Post.writeToParcel wrote.
                    Post.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                ActivityType.valueOf(parcel.readString()!!),
                if(parcel.readInt() != 0) {
                    ActivitySubType.valueOf(parcel.readString()!!)
                } else {
                    null
                }
            )
        }

        override fun newArray(i: Int): Array<GenericPostBody?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericPostBody> = GenericPostBodyCreator()
    }
}
