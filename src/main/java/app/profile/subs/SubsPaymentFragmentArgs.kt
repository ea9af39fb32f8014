/*
 * Rebuilds the payment screen's two required string arguments from a navigation Bundle, using the
 * same keys that the drawer's navigation action writes. fromBundle checks sessionUrl first and
 * then userId, and it throws IllegalArgumentException on the first key that is absent or holds
 * null.
 */
package app.profile.subs

import android.os.Bundle

import androidx.navigation.NavArgs

data class SubsPaymentFragmentArgs(
    val sessionUrl: String,
    val userId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubsPaymentFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel using this
            // app's classes.
            bundle.classLoader = SubsPaymentFragmentArgs::class.java.classLoader
            val __sessionUrl: String?
            if (bundle.containsKey("sessionUrl")) {
                __sessionUrl = bundle.getString("sessionUrl")
                // A key that is present but holds null is rejected with its own message, separate
                // from a missing key.
                if (__sessionUrl == null) {
                    throw IllegalArgumentException("Argument \"sessionUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sessionUrl\" is missing and does not have an android:defaultValue")
            }
            val __userId: String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return SubsPaymentFragmentArgs(__sessionUrl, __userId)
        }
    }
}
