/*
 * Describes one community widget that is read from JSON and passed between Android components as a
 * Parcelable. writeToParcel writes the type name, title and uri in that order, and WidgetCreator
 * reads them back in the same order.
 */
package co.v2.model.community

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityWidget(
    val type: Type,
    val title: String,
    val uri: String?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(type.name)
    dest.writeString(title)
    dest.writeString(uri)
  }

  /**
   * Keep stops shrinking from removing or renaming these constants; both JSON and valueOf match
   * them by their lowercase names.
   */
  @Keep
  enum class Type {
    feed,
    unknown
  }

  class WidgetCreator : Parcelable.Creator<CommunityWidget> {
    /**
     * valueOf throws if the parcel holds a name that no constant has, and requireNotNull throws on
     * a null type or title.
     */
    override fun createFromParcel(dest: Parcel) = CommunityWidget(Type.valueOf(
        requireNotNull(dest.readString())), requireNotNull(dest.readString()), dest.readString())

    override fun newArray(size: Int): Array<CommunityWidget?> {
      return arrayOfNulls(size)
    }
  }

  companion object {

    @JvmField
    val CREATOR = WidgetCreator()
  }
}
