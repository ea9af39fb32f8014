package app.deeplink

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink

class ShortLinkBuilder(
    private val uri: Uri
): (DynamicLink.Builder) -> Unit {

    /**
     * Called by shortLinkAsync to fill the builder before the request.
     */
    override fun invoke(builder: DynamicLink.Builder) {
        // Only links starting with the first brand prefix use its short domain; all others use the
        // second.
        val host: String = if (uri.toString().startsWith("https://brandone")) {
            "https://go.brandone.example"
        } else {
            "https://go.brandtwo.example"
        }

        // Set the short URI prefix
        builder.setDomainUriPrefix(host)

        // Set the long link to be shortened
        builder.setLink(uri)
    }
}
