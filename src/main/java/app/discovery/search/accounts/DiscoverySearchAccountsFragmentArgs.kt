/*
 * Navigation arguments for the account search screen, holding an optional keyword rebuilt from a
 * Bundle.
 */
package app.discovery.search.accounts

import android.os.Bundle
import androidx.navigation.NavArgs

data class DiscoverySearchAccountsFragmentArgs(
    val keyword: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverySearchAccountsFragmentArgs {
            bundle.setClassLoader(DiscoverySearchAccountsFragmentArgs::class.java.classLoader)
            return DiscoverySearchAccountsFragmentArgs(
                keyword = if (bundle.containsKey("keyword")) bundle.getString("keyword") else null
            )
        }
    }
}
