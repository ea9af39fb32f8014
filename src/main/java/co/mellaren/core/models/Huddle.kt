/*
 * Carries a huddle's two channel ids, display data, creator, counts, membership flags and
 * per-channel notification toggles, and writes them into an Android Parcel by hand. A Parcel is
 * read in sequence with no field names, so writeToParcel and createFromParcel must handle the
 * fields in the same order.
 */
package co.mellaren.core.models

import android.os.Parcel
import android.os.Parcelable
import co.mellaren.apollo.type.HuddleSettingsToggle

data class Huddle(
    val gaId: String,
    val vipId: String,

    // channel type and channel id, joined as "type:id"
    val channelGAId: String,
    val channelVIPid: String,

    val name: String,
    val photo: String,
    val creator: HuddleCreator,
    val vipCount: Int = 0,
    val subscriberVipCount: Int = 0,
    val membersCount: Int = 0,
    val sharedUrl: String,
    val isMember: Boolean,
    val isVipMember: Boolean = false,
    val isCoCreator: Boolean = false,
    var gaSettings: HuddleSettingsToggle,
    var vipSettings: HuddleSettingsToggle,
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(gaId)
    out.writeString(vipId)
    out.writeString(channelGAId)
    out.writeString(channelVIPid)
    out.writeString(name)
    out.writeString(photo)
    // The creator goes inline with no null marker, so the reader must call
    // HuddleCreator.createFromParcel at this same point.
    creator.writeToParcel(out, flags)
    out.writeInt(vipCount)
    out.writeInt(subscriberVipCount)
    out.writeInt(membersCount)
    out.writeString(sharedUrl)
    // Booleans go as 1 or 0, and the reader treats any non-zero int as true.
    out.writeInt(if (isMember) 1 else 0)
    out.writeInt(if (isVipMember) 1 else 0)
    out.writeInt(if (isCoCreator) 1 else 0)
    // Toggles are written by constant name, and valueOf on the reading side throws if no constant
    // has that name.
    out.writeString(gaSettings.name)
    out.writeString(vipSettings.name)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<Huddle> {
    override fun createFromParcel(parcel: Parcel): Huddle {
      // Each readString()!! throws on a null string.
      return Huddle(
          gaId = parcel.readString()!!,
          vipId = parcel.readString()!!,
          channelGAId = parcel.readString()!!,
          channelVIPid = parcel.readString()!!,
          name = parcel.readString()!!,
          photo = parcel.readString()!!,
          creator = HuddleCreator.createFromParcel(parcel),
          vipCount = parcel.readInt(),
          subscriberVipCount = parcel.readInt(),
          membersCount = parcel.readInt(),
          sharedUrl = parcel.readString()!!,
          isMember = parcel.readInt() != 0,
          isVipMember = parcel.readInt() != 0,
          isCoCreator = parcel.readInt() != 0,
          gaSettings = HuddleSettingsToggle.valueOf(parcel.readString()!!),
          vipSettings = HuddleSettingsToggle.valueOf(parcel.readString()!!),
      )
    }

    override fun newArray(size: Int): Array<Huddle?> {
      return arrayOfNulls(size)
    }
  }
}
