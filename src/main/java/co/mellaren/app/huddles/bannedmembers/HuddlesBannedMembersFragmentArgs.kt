/*
 * Carries the single required huddle argument for the banned-members screen between a Bundle or
 * SavedStateHandle and a typed object. toBundle stores it under the key "huddle" as Parcelable or
 * Serializable, chosen by reflection on the Huddle class. fromBundle and fromSavedStateHandle read
 * the same key back. Both throw IllegalArgumentException when the key is missing or its value is
 * null.
 */
package co.mellaren.app.huddles.bannedmembers

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import co.mellaren.core.models.Huddle

import java.io.Serializable

data class HuddlesBannedMembersFragmentArgs(
    val huddle: Huddle
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. A class implementing neither throws UnsupportedOperationException instead of
        // writing anything.
        if (Parcelable::class.java.isAssignableFrom(Huddle::class.java)) {
            result.putParcelable("huddle", this.huddle as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
            result.putSerializable("huddle", this.huddle as Serializable)
        } else {
            throw UnsupportedOperationException(Huddle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): HuddlesBannedMembersFragmentArgs {
            // The class loader is set before reading so the stored Parcelable can be unmarshalled
            // with this app's classes.
            bundle.classLoader = HuddlesBannedMembersFragmentArgs::class.java.classLoader
            val __huddle : Huddle?
            if (bundle.containsKey("huddle")) {
                if (Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
                    Serializable::class.java.isAssignableFrom(Huddle::class.java)) {
                    __huddle = bundle.get("huddle") as Huddle?
                } else {
                    throw UnsupportedOperationException(Huddle::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key with a null value still fails, because the argument is declared
                // non-null.
                if (__huddle == null) {
                    throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
            return HuddlesBannedMembersFragmentArgs(__huddle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HuddlesBannedMembersFragmentArgs {
            val __huddle : Huddle?
            if (savedStateHandle.contains("huddle")) {
                // This path does no Parcelable or Serializable check. It relies on the typed get
                // and only rejects a missing key or a null value.
                __huddle = savedStateHandle.get<Huddle>("huddle")
                if (__huddle == null) {
                    throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
            return HuddlesBannedMembersFragmentArgs(__huddle)
        }
    }
}
