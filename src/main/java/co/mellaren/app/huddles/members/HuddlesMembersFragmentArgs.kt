/*
 * Carries the single Huddle argument this screen needs, in the NavArgs form the Navigation library
 * uses. fromBundle and fromSavedStateHandle read the value under the key "huddle" and throw
 * IllegalArgumentException when it is missing or null. toBundle writes it under the same key, so
 * reading and writing must keep that key in step.
 */
package co.mellaren.app.huddles.members

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import co.mellaren.core.models.Huddle
import java.io.Serializable

data class HuddlesMembersFragmentArgs(val huddle: Huddle) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HuddlesMembersFragmentArgs {
            // Sets the app's class loader so a Parcelable or Serializable Huddle can be rebuilt
            // from the bundle.
            bundle.classLoader = HuddlesMembersFragmentArgs::class.java.classLoader
            return when {
                bundle.containsKey("huddle") -> HuddlesMembersFragmentArgs(
                    when {
                        // The check is on Huddle's class, not the stored value, so it gives the
                        // same result on every call; the value is then cast back from the bundle.
                        Parcelable::class.java.isAssignableFrom(Huddle::class.java) ||
                            Serializable::class.java.isAssignableFrom(Huddle::class.java) -> bundle.get(
                            "huddle"
                        ) as Huddle?

                        else -> throw UnsupportedOperationException("${Huddle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    } ?: throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value.")
                )

                else -> throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HuddlesMembersFragmentArgs {
            return HuddlesMembersFragmentArgs(
                when {
                    // Unlike fromBundle, no type check is made here; get returns the stored value
                    // as Huddle.
                    savedStateHandle.contains("huddle") -> savedStateHandle.get<Huddle>("huddle")

                    else -> throw IllegalArgumentException("Required argument \"huddle\" is missing and does not have an android:defaultValue")
                } ?: throw IllegalArgumentException("Argument \"huddle\" is marked as non-null but was passed a null value")
            )
        }
    }

    fun toBundle() = Bundle().apply {
        when {
            // Parcelable is tested first, so a Huddle implementing both interfaces is stored as a
            // Parcelable.
            Parcelable::class.java.isAssignableFrom(Huddle::class.java) -> putParcelable(
                "huddle",
                huddle as Parcelable
            )

            Serializable::class.java.isAssignableFrom(Huddle::class.java) -> putSerializable(
                "huddle",
                huddle as Serializable
            )

            else -> throw UnsupportedOperationException("${Huddle::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}
