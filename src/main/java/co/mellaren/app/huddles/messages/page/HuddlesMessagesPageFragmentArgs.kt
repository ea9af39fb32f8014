/*
 * Carries the channel id and Huddle for a messages page through navigation. toBundle writes both
 * under the keys "channelId" and "huddle", and fromBundle or fromSavedStateHandle reads them back.
 * Each reader throws IllegalArgumentException when a key is missing or holds null, so a built
 * instance always has both values. How the huddle is stored depends on whether the Huddle class is
 * Parcelable or Serializable, checked at runtime.
 */
package co.mellaren.app.huddles.messages.page

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.mellaren.core.models.Huddle
import java.io.Serializable

data class HuddlesMessagesPageFragmentArgs(
  val channelId: String,
  val huddle: Huddle
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelId", this.channelId)
    // Parcelable is checked first, so a Huddle that implements both interfaces is stored as a
    // Parcelable. If it implements neither, building the bundle throws
    // UnsupportedOperationException.
    if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
      result.putParcelable("huddle", this.huddle as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
      result.putSerializable("huddle", this.huddle as Serializable)
    } else {
      throw UnsupportedOperationException(Huddle::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HuddlesMessagesPageFragmentArgs {
      // Sets the class loader so that the bundle can rebuild the Huddle from this app's classes
      // when it is unparceled.
      bundle.setClassLoader(HuddlesMessagesPageFragmentArgs::class.java.classLoader)
      val __channelId : String?
      if (bundle.containsKey("channelId")) {
        __channelId = bundle.getString("channelId")
        // A key that is present but holds null is rejected just like a missing key, so containsKey
        // alone does not make the value valid.
        if (__channelId == null) {
          throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
      }
      val __huddle : Huddle?
      if (bundle.containsKey("huddle")) {
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
            Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
          // bundle.get returns whichever form toBundle stored, Parcelable or Serializable, so one
          // cast covers both.
          __huddle = bundle.get("huddle") as Huddle?
        } else {
          throw UnsupportedOperationException(Huddle::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__huddle == null) {
          throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
      }
      return HuddlesMessagesPageFragmentArgs(__channelId, __huddle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HuddlesMessagesPageFragmentArgs {
      val __channelId : String?
      if (savedStateHandle.contains("channelId")) {
        __channelId = savedStateHandle["channelId"]
        if (__channelId == null) {
          throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
      }
      val __huddle : Huddle?
      if (savedStateHandle.contains("huddle")) {
        __huddle = savedStateHandle["huddle"]
        if (__huddle == null) {
          throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
      }
      return HuddlesMessagesPageFragmentArgs(__channelId, __huddle)
    }
  }
}
