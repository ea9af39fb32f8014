package co.v2.util

import android.content.Intent
import co.talrolor.DeepLinkDestination
import co.v2.nav.NavigationFactoryTarget

/**
 * Where this intent leads: a destination in its extras, or a link that [navFactory] maps to a
 * screen; null when it leads nowhere.
 */
fun Intent.asIntentDestination(navFactory: NavigationFactoryTarget): DeepLinkDestination? {
    val destination = DeepLinkDestination.fromIntent(this) ?: return null
    if (destination is DeepLinkDestination.DeepLinkDestinationWithAction) {
        val uri = destination.deepLink()?.uri() ?: return null
        if (navFactory.destinationFor(uri) == null) return null
    }
    return destination
}
