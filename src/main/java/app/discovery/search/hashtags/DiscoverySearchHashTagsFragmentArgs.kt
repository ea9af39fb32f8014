/*
 * Navigation arguments for the hashtag search screen, holding an optional keyword rebuilt from a
 * Bundle.
 */
package app.discovery.search.hashtags

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscoverySearchHashTagsFragmentArgs(
    val keyword: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverySearchHashTagsFragmentArgs {
            bundle.setClassLoader(DiscoverySearchHashTagsFragmentArgs::class.java.classLoader)
            return DiscoverySearchHashTagsFragmentArgs(
                keyword = if (bundle.containsKey("keyword")) bundle.getString("keyword") else null
            )
        }
    }
}
