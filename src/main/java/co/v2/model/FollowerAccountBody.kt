/*
 * Carries a follower's account ID as a follow activity and moves it across Android components as a
 * Parcel. writeToParcel and the nested creator must handle the fields in the same order: the ID,
 * the type name, a 1/0 flag, and then the subtype name only when the flag is 1.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowerAccountBody(
    val followerAccountID: String,
    override val type: ActivityType = ActivityType.follow,
    override val subType: ActivitySubType? = null
) : ActivityBody, ActivityPayload {

    /**
     * The follower is reported as the author of the activity.
     */
    override val authorID: String get() {
        return followerAccountID
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(followerAccountID)
        parcel.writeString(type.name)
        if(subType != null) {
            parcel.writeInt(1)
            parcel.writeString(subType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    class FollowerAccountBodyCreator :
        Parcelable.Creator<FollowerAccountBody> {
        override fun createFromParcel(parcel: Parcel): FollowerAccountBody {
            return FollowerAccountBody(
                parcel.readString()!!,
                ActivityType.valueOf(parcel.readString()!!),
                    if(parcel.readInt() != 0) {
                        ActivitySubType.valueOf(parcel.readString()!!)
                    } else {
                        null
                    })
        }

        override fun newArray(i: Int): Array<FollowerAccountBody?> {
            return arrayOfNulls(i)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FollowerAccountBody> = FollowerAccountBodyCreator()
    }
}
