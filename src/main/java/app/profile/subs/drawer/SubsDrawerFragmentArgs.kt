/*
 * Rebuilds the drawer screen's single required userId argument from a navigation Bundle.
 */
package app.profile.subs.drawer

import android.os.Bundle

import androidx.navigation.NavArgs

data class SubsDrawerFragmentArgs(
    val userId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubsDrawerFragmentArgs {
            // The class loader is set before reading so the Bundle unparcels with this app's
            // classes.
            bundle.classLoader = SubsDrawerFragmentArgs::class.java.classLoader
            val __userId: String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                // fromBundle throws IllegalArgumentException both when the key is absent and when
                // it is present but null, so any returned object holds a non-null userId.
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return SubsDrawerFragmentArgs(__userId)
        }
    }
}
