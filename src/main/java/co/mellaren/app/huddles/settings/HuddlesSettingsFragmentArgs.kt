/*
 * Carries the settings screen's single huddle argument in and out of a Bundle or SavedStateHandle.
 * toBundle stores it under the "huddle" key as Parcelable or Serializable, depending on which
 * interface Huddle implements. The two factory methods read it back and throw
 * IllegalArgumentException when the key is missing or its value is null.
 */
package co.mellaren.app.huddles.settings

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.mellaren.core.models.Huddle
import java.io.Serializable

public data class HuddlesSettingsFragmentArgs(
  public val huddle: Huddle,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check runs on the class at runtime, and Parcelable wins when Huddle implements both
    // interfaces.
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

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): HuddlesSettingsFragmentArgs {
      // Sets the bundle's class loader to this class's loader so the Huddle entry can be
      // unmarshalled.
      bundle.setClassLoader(HuddlesSettingsFragmentArgs::class.java.classLoader)
      val __huddle : Huddle?
      if (bundle.containsKey("huddle")) {
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
            Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
          // A stored null passes this nullable cast and is rejected just below.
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
      return HuddlesSettingsFragmentArgs(__huddle)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        HuddlesSettingsFragmentArgs {
      val __huddle : Huddle?
      if (savedStateHandle.contains("huddle")) {
        // This path has no Parcelable or Serializable check because it takes the value straight
        // from the handle.
        __huddle = savedStateHandle.get<Huddle?>("huddle")
        if (__huddle == null) {
          throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
      }
      return HuddlesSettingsFragmentArgs(__huddle)
    }
  }
}
