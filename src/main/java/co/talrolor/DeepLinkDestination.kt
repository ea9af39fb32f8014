/*
 * Turns an incoming Intent into a deferred navigation step. fromIntent checks for a VIEW action
 * with a data URI first and wraps it in DeepLinkDestinationWithAction. Otherwise it reads a
 * Destination from the EXTRA_DESTINATION extra and wraps it in ToDestination. The caller later
 * passes its navigator to navigate; a null result means the intent held neither.
 */
package co.talrolor

import android.content.Intent
import android.net.Uri
import co.v2.nav.NavigationFactoryTarget
import navigation.Destination
import navigation.MutableNavigator

/** Where an incoming intent leads. */
sealed class DeepLinkDestination {
    abstract fun navigate(navigator: MutableNavigator, navFactory: dagger.Lazy<NavigationFactoryTarget>)

    /** A link opened with an action on a URI (ACTION_VIEW). */
    class DeepLinkDestinationWithAction(private val link: DeepLink) : DeepLinkDestination() {
        fun deepLink(): DeepLink? = link

        override fun navigate(navigator: MutableNavigator, navFactory: dagger.Lazy<NavigationFactoryTarget>) {
            // navFactory.get() runs only here, so the factory is obtained only for URI links. If
            // destinationFor returns null for the URI, nothing happens.
            navFactory.get().destinationFor(link.uri())?.let { navigator.navigateTo(it) }
        }

        override fun toString() = "DeepLinkDestinationWithAction(${link.uri()})"
    }

    /** A destination handed over in the intent's extras (a notification or a bubble). */
    class ToDestination(private val destination: Destination) : DeepLinkDestination() {
        override fun navigate(navigator: MutableNavigator, navFactory: dagger.Lazy<NavigationFactoryTarget>) {
            navigator.navigateTo(destination)
        }

        override fun toString() = "ToDestination($destination)"
    }

    class DeepLink(private val uri: Uri) {
        fun uri(): Uri = uri
    }

    companion object {
        const val EXTRA_DESTINATION = "co.talrolor.DESTINATION"

        fun fromIntent(intent: Intent): DeepLinkDestination? {
            val data = intent.data
            // The VIEW action takes precedence: an intent carrying both a URI and a destination
            // extra goes to the URI.
            if (intent.action == Intent.ACTION_VIEW && data != null) {
                return DeepLinkDestinationWithAction(DeepLink(data))
            }
            // Android needs a class loader that knows the app's Destination classes to unparcel
            // them from the extras.
            intent.setExtrasClassLoader(DeepLinkDestination::class.java.classLoader)
            val destination = intent.getParcelableExtra<android.os.Parcelable>(EXTRA_DESTINATION)
            // A missing extra, or a Parcelable that is not a Destination, gives null.
            return (destination as? Destination)?.let { ToDestination(it) }
        }
    }
}
