/*
 * Sends each event's name and properties to a Mixpanel instance, which is built once per tracker
 * from the token string resource.
 */
package app.analytics

import android.content.Context
import co.mellaren.app.R
import com.mixpanel.android.mpmetrics.MixpanelAPI

class MixpanelTracker(private val context: Context) {

    val mixpanel: MixpanelAPI? = context.getString(R.string.mixpanel_token)?.let {
        MixpanelAPI.getInstance(context, it)
    }

    fun track(event: AnalyticsEvent) {
        mixpanel!!.track(event.name, event.properties)
    }
}
