/*
 * Carries a creator id and a replay flag across Android Parcels. The id is written as a string and
 * the flag as an int, and CREATOR reads them back in that same order.
 */
package co.mellaren.core.models

import android.os.Parcel
import android.os.Parcelable

class CreatorNewVideosData(
    val creatorId: String,
    val replay: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(creatorId)
        // The flag is stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (replay) 1 else 0)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CreatorNewVideosData> {

            override fun createFromParcel(source: Parcel): CreatorNewVideosData {
                // A null string in the parcel throws here because of the non-null assertion.
                return CreatorNewVideosData(
                    source.readString()!!,
                    source.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CreatorNewVideosData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
