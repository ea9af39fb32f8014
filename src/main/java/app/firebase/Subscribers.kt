/*
 * Process-wide, nullable holder of a DeepLink event stream in listeners.
 */
package app.firebase

import app.deeplink.DeepLink
import app.ui.util.SingleLiveEvent

class Subscribers {

    val listeners = SingleLiveEvent<DeepLink>()

    companion object {
        @JvmField
        var instance: Subscribers? = null
    }
}
