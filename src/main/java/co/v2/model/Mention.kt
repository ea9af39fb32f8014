/*
 * Holds one mention of an account inside some text, with two attachment ranges, and converts it
 * both to JSON and to an Android Parcel. In JSON the apiRange field uses the key "range". The
 * parcel writer and MentionCreator must agree on field order: the three strings first, then
 * charRange, then apiRange.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Mention(
    val accountID: String,
    val username: String,
    val text: String,
    override var charRange: AttachmentRange = AttachmentRange.empty(),
    @Json(name = "range")
    internal override var apiRange: AttachmentRange = AttachmentRange.empty()
) : AttachmentRangeHolder() {

  companion object {
    @Suppress("unused") // Used by Parcelable framework
    @JvmField
    val CREATOR: Parcelable.Creator<Mention> = MentionCreator()
  }

  class MentionCreator : Parcelable.Creator<Mention> {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string in the parcel
     * fails on the !! assertion.
     */
    override fun createFromParcel(source: Parcel): Mention {
      return Mention(
          source.readString()!!,
          source.readString()!!,
          source.readString()!!,
          AttachmentRange.CREATOR.createFromParcel(source),
          AttachmentRange.CREATOR.createFromParcel(source))
    }

    override fun newArray(size: Int): Array<Mention?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(accountID)
    writeString(username)
    writeString(text)
    charRange.writeToParcel(this, 0)
    apiRange.writeToParcel(this, 0)
  }
}
