/*
 * Describes where a post comes from as required text plus optional icon and uri, and converts it
 * both to JSON and to an Android Parcel.
 */
package co.v2.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostSource(
    val text: String,
    val icon: String?,
    val uri: String?
) : Parcelable {
  companion object {
    @Suppress("unused") // Used by Parcelable framework
    @JvmField
    val CREATOR: Parcelable.Creator<PostSource> = PostSourceCreator()
  }

  class PostSourceCreator : Parcelable.Creator<PostSource> {
    /**
     * Reads fields in the order writeToParcel writes them; only text is asserted non-null, so a
     * null icon or uri passes through.
     */
    override fun createFromParcel(source: Parcel): PostSource {
      return PostSource(
          text = source.readString()!!,
          icon = source.readString(),
          uri = source.readString())
    }

    override fun newArray(size: Int): Array<PostSource?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(text)
    writeString(icon)
    writeString(uri)
  }
}
