/*
 * Writes a creator's fields to a Parcel and reads them back in the same order. The nullable
 * subscription is preceded by an int marker, 0 for absent and 1 for present, which tells the
 * reader whether to call Subscription.CREATOR.
 */
package co.mellaren.core.models

import android.os.Parcel
import android.os.Parcelable

data class HuddleCreator(
    val id: String,
    val username: String,
    val subscription: Subscription?,
    val isSubscribed: Boolean = false,
    val photo: String?,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(username)
    if (subscription == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      subscription.writeToParcel(out, flags)
    }
    out.writeInt(if (isSubscribed) 1 else 0)
    // photo may be null, and readString returns it unchanged, so the reader uses no !! here.
    out.writeString(photo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HuddleCreator> {
    /**
     * The marker must be read before the subscription's own fields.
     */
    override fun createFromParcel(parcel: Parcel): HuddleCreator {
      return HuddleCreator(
          id = parcel.readString()!!,
          username = parcel.readString()!!,
          subscription = if (parcel.readInt() == 0) null else Subscription.CREATOR.createFromParcel(parcel),
          isSubscribed = parcel.readInt() != 0,
          photo = parcel.readString(),
      )
    }

    override fun newArray(size: Int): Array<HuddleCreator?> {
      return arrayOfNulls(size)
    }
  }
}
