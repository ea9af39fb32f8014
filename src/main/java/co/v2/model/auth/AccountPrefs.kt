/*
 * Holds account preferences, a single flag for the public likes feed, which can be read from JSON
 * and written to an Android Parcel.
 */
package co.v2.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountPrefs(val publicLikesFeed: Boolean = false) : Parcelable {

    class AccountPrefsCreator : Parcelable.Creator<AccountPrefs> {
        override fun createFromParcel(source: Parcel): AccountPrefs {
            // Reads back the int that writeToParcel wrote, treating any non-zero value as true.
            return AccountPrefs(source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AccountPrefs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (publicLikesFeed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountPrefs> = AccountPrefsCreator()
    }
}
