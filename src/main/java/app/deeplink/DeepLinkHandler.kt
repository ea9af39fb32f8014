package app.deeplink

import android.net.Uri
import app.AppState
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync

class DeepLinkHandler(
    private val appState: AppState
) {

    /**
     * Shortens asynchronously; the result reaches app state only through the listeners.
     */
    fun shortenLink(uri: Uri) {
        FirebaseDynamicLinks.getInstance().shortLinkAsync(ShortLinkBuilder(uri))
            .addOnSuccessListener { result ->
                appState.updateShortDynamicLink(
                    short = result.shortLink
                )
            }
            .addOnFailureListener {
                // Failure still updates app state, passing the long link and a null short link.
                appState.updateShortDynamicLink(
                    full = uri,
                    short = null
                )
            }
    }
}
