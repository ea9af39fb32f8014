package co.mellaren.app.support

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of WebViewFragment: the page to open, put under "url" by ActionToSupportFragment.
 */
data class WebViewFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            return WebViewFragmentArgs(requireNotNull(bundle.getString("url")) { "Argument \"url\" is missing" })
        }
    }
}
