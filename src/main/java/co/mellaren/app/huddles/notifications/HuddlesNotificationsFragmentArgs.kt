/*
 * Carries one required Huddle to the notifications screen under the key "huddle". toBundle writes
 * it with putParcelable or putSerializable, chosen by checking at runtime which interface the
 * Huddle class implements, and fromBundle or fromSavedStateHandle read it back. Both readers throw
 * IllegalArgumentException when the key is missing or holds null. The Bundle paths throw
 * UnsupportedOperationException when Huddle implements neither interface.
 */
package co.mellaren.app.huddles.notifications

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.mellaren.core.models.Huddle
import java.io.Serializable

data class HuddlesNotificationsFragmentArgs(
    val huddle: Huddle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Huddle that implements both interfaces is stored as a
        // Parcelable.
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
        fun fromBundle(bundle: Bundle): HuddlesNotificationsFragmentArgs {
            // The class loader is set before reading so that the bundle can rebuild the Huddle
            // class when it is unparcelled.
            bundle.classLoader = HuddlesNotificationsFragmentArgs::class.java.classLoader
            val __huddle : Huddle?
            if (bundle.containsKey("huddle")) {
                if (Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
                        Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
                    // Either way the value is read with a plain get and a cast, so fromBundle
                    // accepts whichever form toBundle wrote.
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
            return HuddlesNotificationsFragmentArgs(__huddle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                HuddlesNotificationsFragmentArgs {
            val __huddle : Huddle?
            if (savedStateHandle.contains("huddle")) {
                // The handle returns the stored object directly, with no Parcelable or
                // Serializable check.
                __huddle = savedStateHandle["huddle"]
                if (__huddle == null) {
                    throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
            return HuddlesNotificationsFragmentArgs(__huddle)
        }
    }
}
