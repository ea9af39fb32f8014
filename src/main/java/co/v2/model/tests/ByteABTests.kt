/*
 * Holds two boolean test flags, both false by default, that travel as JSON text through Converter
 * or as an Android Parcel through CREATOR.
 */
package co.v2.model.tests

import android.os.Parcel
import android.os.Parcelable

import co.v2.util.JsonCodec

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ByteABTests(val newPostObject: Boolean = false, val disableListScrollOffset: Boolean = false) : Parcelable {
  @JvmName("isNewPostObject") fun getNewPostObject() = newPostObject

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    // Write order must match the read order in createFromParcel, with newPostObject first; each
    // boolean is stored as 1 or 0 and read back as true for any nonzero int.
    parcel.writeInt(if (newPostObject) 1 else 0)
    parcel.writeInt(if (disableListScrollOffset) 1 else 0)
  }

  class Converter {

    /**
     * A null or empty string gives null without decoding.
     */
    fun fromJson(json: String?) =
      if (json.isNullOrEmpty()) null
      else JsonCodec.decode(ByteABTests::class.java, json)

    fun toJson(joke: ByteABTests?) =
      if (joke == null) null
      else JsonCodec.encode(ByteABTests::class.java, joke)
  }

  class ParcelCreator : Parcelable.Creator<ByteABTests> {
    override fun createFromParcel(parcel: Parcel): ByteABTests {
      return ByteABTests(parcel.readInt() != 0, parcel.readInt() != 0)
    }

    override fun newArray(i: Int): Array<ByteABTests?> {
      return arrayOfNulls(i)
    }
  }

  companion object {

    @JvmField
    val CREATOR: Parcelable.Creator<ByteABTests> = ParcelCreator()
  }
}
