/*
 * CommunityFeed is a single named feed of a community, with an id, title, type and URI. Moshi
 * builds it from JSON, and it is written to Parcels by hand, with its companion object as the
 * CREATOR.
 */
package co.v2.model.community

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityFeed(
    val id: String,
    val title: String,
    val type: Type = Type.public_,
    val uri: String
) : Parcelable {

    /**
     * Derived from id alone, so two feeds with the same id but different titles or URIs get the
     * same value.
     */
    val idHashCode: Int get() = id.hashCode()

    @Keep
    enum class Type {
        public_,
        moderation,
        unknown;
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // The type is stored by its enum name and restored with valueOf in createFromParcel, which
        // throws for any name that is not a Type constant.
        parcel.writeString(type.name)
        parcel.writeString(uri)
    }

    companion object CREATOR : Parcelable.Creator<CommunityFeed> {
        override fun createFromParcel(parcel: Parcel): CommunityFeed {
            return CommunityFeed(
                id = parcel.readString()!!,
                title = parcel.readString()!!,
                type = Type.valueOf(parcel.readString()!!),
                uri = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CommunityFeed?> {
            return Array(size) { null }
        }
    }
}
