package co.v2.nav

import android.net.Uri
import android.os.Parcelable
import navigation.Destination

/** Maps the app's deep-link URIs to destinations. */
interface NavigationFactoryTarget {
    fun destinationFor(uri: Uri): Destination?
}

/** Where a creation flow was started from (carried in the camera's parcelled nav info). */
interface Origin : Parcelable
