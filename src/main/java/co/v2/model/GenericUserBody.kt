/*
 * Holds a generic user activity entry that Moshi reads from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel and GenericUserBodyCreator.createFromParcel must stay
 * in step: fields are written and read in the same order, enums are stored by name, and an int
 * flag marks whether subType is present.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GenericUserBody(
  val thumb: String? = null,
  val action: String?,
  val uri: String? = null,
  val message: String? = null,
  override val type: ActivityType = ActivityType.genericuser,
  override val subType: ActivitySubType? = null,
  override val authorID: String
) : ActivityBody, ActivityPayload {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(thumb)
    parcel.writeString(action)
    parcel.writeString(uri)
    parcel.writeString(message)
    parcel.writeString(type.name)
    // A 1 or 0 flag comes before the optional subType so the reader knows whether a name string
    // follows; the creator treats any nonzero flag as present.
    if (subType != null) {
      parcel.writeInt(1)
      parcel.writeString(subType.name)
    } else parcel.writeInt(0)
    parcel.writeString(authorID)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GenericUserBody> = GenericUserBodyCreator()
  }

  class GenericUserBodyCreator : Parcelable.Creator<GenericUserBody> {
    override fun createFromParcel(source: Parcel): GenericUserBody {
      return GenericUserBody(
        thumb = source.readString(),
        action = source.readString(),
        uri = source.readString(),
        message = source.readString(),
        type = ActivityType.valueOf(source.readString()!!),
        subType = when (source.readInt()) {
          0 -> null
          else -> ActivitySubType.valueOf(source.readString()!!)
        },
        authorID = source.readString()!!
      )
    }

    override fun newArray(size: Int): Array<GenericUserBody?> = arrayOfNulls(size)
  }
}
