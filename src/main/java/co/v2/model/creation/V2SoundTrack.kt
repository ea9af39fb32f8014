/*
 * Models the audio behind a creation as one of two cases: a user-supplied Custom track or a Post
 * sound taken from another post together with its author. Both cases expose the file, title and
 * remix flag through the shared abstract properties. Each writes itself to a Parcel field by field
 * and reads back in the same order. JSON mapping goes through a polymorphic adapter keyed on a
 * type label.
 */
package co.v2.model.creation

import android.os.Parcel
import android.os.Parcelable
import co.v2.model.CREATOR
import co.v2.model.auth.Account
import co.v2.model.community.PostSound
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import java.io.File

sealed class V2SoundTrack(type: Type) : Parcelable {

    abstract val audioFile: File?
    abstract val title: String?
    abstract val isRemixAllowed: Boolean

    /**
     * The constant names double as the JSON type labels, so renaming one changes the serialized
     * form.
     */
    enum class Type {
        custom, post
    }

    @JsonClass(generateAdapter = true)
    data class Custom(
            val file: File? = null,
            val coverArtUrl: String? = null,
            val coverArtFile: File? = null,
            override val title: String? = null,
            val allowRemix: Boolean = true
    ) : V2SoundTrack(Type.custom), Parcelable {

        override val audioFile: File? get() = file
        override val isRemixAllowed: Boolean get() = true

        override fun describeContents(): Int = 0
        /**
         * Field order here must match createFromParcel. The Boolean is stored as 1 or 0, and any
         * nonzero int reads back as true.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(file)
            dest.writeString(coverArtUrl)
            dest.writeSerializable(coverArtFile)
            dest.writeString(title)
            dest.writeInt(if (allowRemix) 1 else 0)
        }
        companion object CREATOR : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom =
                    Custom(
                            file = parcel.readSerializable() as File?,
                            coverArtUrl = parcel.readString(),
                            coverArtFile = parcel.readSerializable() as File?,
                            title = parcel.readString(),
                            allowRemix = parcel.readInt() != 0
                    )

            override fun newArray(size: Int): Array<Custom?> = arrayOfNulls(size)
        }
    }

    @JsonClass(generateAdapter = true)
    data class Post(
            val file: File,
            val sound: PostSound,
            val author: Account) : V2SoundTrack(Type.post), Parcelable {

        override val audioFile: File get() = file
        override val title: String? get() = sound.title
        override val isRemixAllowed: Boolean get() = false

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(file)
            // sound and author append their own fields after the file. createFromParcel reads them
            // back through their CREATORs in this same order, so neither side may change
            // independently.
            sound.writeToParcel(dest, 0)
            author.writeToParcel(dest, 0)
        }
        companion object CREATOR : Parcelable.Creator<Post> {
            override fun createFromParcel(parcel: Parcel): Post =
                    Post(
                            file = parcel.readSerializable() as File,
                            sound = PostSound.CREATOR.createFromParcel(parcel) as PostSound,
                            author = Account.CREATOR.createFromParcel(parcel) as Account
                    )

            override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Reading chooses the subtype from the object's "type" string, "custom" or "post", and
         * writing adds that label. No fallback is configured, so any other label fails to parse.
         */
        val polymorphicAdapter: PolymorphicJsonAdapterFactory<V2SoundTrack> = PolymorphicJsonAdapterFactory.of(V2SoundTrack::class.java, "type")
                .withSubtype(Custom::class.java, Type.custom.name)
                .withSubtype(Post::class.java, Type.post.name)
    }
}
