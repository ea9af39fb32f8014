/*
 * Represents a hashtag occurrence with its text and two ranges, readable from JSON and passable as
 * a Parcelable. Both ranges are written and read back through AttachmentRange's own parceling, in
 * the same order on both sides.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * tag defaults to text without its first character, so "#kotlin" gives "kotlin"; an empty text
 * makes substring(1) throw during construction.
 */
@Keep
@JsonClass(generateAdapter = true)
data class HashTag(
  val text: String,
  val tag: String = text.substring(1),
  override var charRange: AttachmentRange = AttachmentRange.empty(),
  @Json(name = "range")
  internal override var apiRange: AttachmentRange = AttachmentRange.empty()
) : AttachmentRangeHolder() {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int
  ) {
    parcel.writeString(text)
    parcel.writeString(tag)
    charRange.writeToParcel(parcel, 0)
    apiRange.writeToParcel(parcel, 0)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HashTag> = HashTagCreator()
  }

  class HashTagCreator : Parcelable.Creator<HashTag> {
    override fun createFromParcel(source: Parcel): HashTag = HashTag(
      text = source.readString()!!,
      tag = source.readString()!!,
      charRange = AttachmentRange.CREATOR.createFromParcel(source),
      apiRange = AttachmentRange.CREATOR.createFromParcel(source)
    )

    override fun newArray(size: Int): Array<HashTag?> = arrayOfNulls(size)
  }
}
