/*
 * Holds the one required huddle argument for the messages screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "huddle". Every read path throws when the key is
 * missing or its value is null, so a built instance always has a huddle.
 */
package co.mellaren.app.huddles.messages

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.mellaren.core.models.Huddle
import java.io.Serializable

data class HuddlesMessagesFragmentArgs(
    val huddle: Huddle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Huddle that implements both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
            result.putParcelable("huddle", huddle as Parcelable)
        } else  if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
            result.putSerializable("huddle", huddle as Serializable)
        } else {
            // Thrown when Huddle implements neither interface.
            throw UnsupportedOperationException(Huddle::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HuddlesMessagesFragmentArgs {
            // Setting the class loader lets the Bundle find the app's Huddle class when it
            // unmarshals the stored value.
            bundle.classLoader = HuddlesMessagesFragmentArgs::class.java.classLoader
            val __huddle : Huddle?
            if (bundle.containsKey("huddle")) {
                if (Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
                    // A value of another type under this key fails the cast with a
                    // ClassCastException.
                    __huddle = bundle.get("huddle") as Huddle?
                } else {
                    throw UnsupportedOperationException(Huddle::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Covers a key that is present but holds null.
                if (__huddle == null) {
                    throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
            return HuddlesMessagesFragmentArgs(__huddle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HuddlesMessagesFragmentArgs {
            val __huddle : Huddle?
            if (savedStateHandle.contains("huddle")) {
                // Unlike the Bundle path, this one skips the Parcelable/Serializable check and
                // does not set a class loader.
                __huddle = savedStateHandle.get<Huddle?>("huddle")
                if (__huddle == null) {
                    throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
            return HuddlesMessagesFragmentArgs(__huddle)
        }
    }
}
