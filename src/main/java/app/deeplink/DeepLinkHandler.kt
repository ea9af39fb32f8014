/*
 * Starts a Firebase short dynamic link request for a URI, configured by ShortLinkBuilder, and
 * passes this handler to both result listeners.
 */
package app.deeplink

import android.net.Uri
import app.firebase.Subscribers
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class DeepLinkHandler(
    @JvmField val appState: Subscribers
) {

    fun shortenLink(uri: Uri) {
        FirebaseDynamicLinks.getInstance().createDynamicLink().also(ShortLinkBuilder(uri)).buildShortDynamicLink()
            .addOnSuccessListener(DynamicLinkFetchListener(this))
            // Failure still updates app state, parsing the long link itself.
            .addOnFailureListener(DeepLinkFailureListener(uri, this))
    }

    companion object {
        /**
         * One parser shared by every handler, exposed to Java as a static field.
         */
        @JvmField
        val parser = DeepLinkParser()
    }
}
