/*
 * Stand-in for the Adjust attribution SDK (com.adjust.sdk:adjust-android), which no registry
 * reachable here serves. Only the member the app calls: Adjust.appWillOpenUrl.
 */
package com.adjust.sdk

import android.content.Context
import android.net.Uri

object Adjust {
    /**
     * Tells the attribution SDK that the app was opened through [url] (a deep link, or null).
     * Without the SDK there is nowhere to send it, so nothing is recorded.
     */
    @JvmStatic
    fun appWillOpenUrl(url: Uri?, context: Context) {
    }
}
