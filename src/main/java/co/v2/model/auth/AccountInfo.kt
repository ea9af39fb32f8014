/*
 * Holds two account flags that Moshi reads from JSON and that Android passes between components as
 * a Parcelable, with each flag stored in the parcel as an int.
 */
package co.v2.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInfo(
    val isEmployee: Boolean = false,
    val isFollowingFeedPreferred: Boolean = false
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isEmployee) 1 else 0)
            writeInt(if (isFollowingFeedPreferred) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountInfo> {

            override fun newArray(size: Int) = arrayOfNulls<AccountInfo>(size)

            // Reads the two ints in the same order writeToParcel wrote them, and any nonzero int
            // becomes true; if either order changed on its own, the two flags would be swapped.
            override fun createFromParcel(parcel: Parcel): AccountInfo =
                AccountInfo(
                    isEmployee = parcel.readInt() != 0,
                    isFollowingFeedPreferred = parcel.readInt() != 0
                )
        }
    }
}
