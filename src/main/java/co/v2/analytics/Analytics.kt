package co.v2.analytics

import navigation.MutableNavigator

/** The app's event tracking. */
interface Analytics {
    /** Records the event [event] with its [value] and extra [properties]. */
    fun track(event: String, value: String?, properties: Map<String, Any?> = emptyMap())
}

/** Wraps the activity's navigator so that every screen change is also tracked. */
interface LoggingNavigatorFactory {
    fun create(navigator: MutableNavigator): MutableNavigator
}

/** The app-level events, as [AnalyticsEvent]s tracked through [Analytics]. */
object AnalyticsEvents {
    fun logAppStart(analytics: Analytics) = log(analytics, AnalyticsEvent("appStart"))

    /** The data of the push notification the app was opened from. */
    fun logNotificationPayload(analytics: Analytics, payload: Map<*, *>) = log(
        analytics,
        AnalyticsEvent("notificationOpened", payload.entries.associate { (key, value) -> key.toString() to value })
    )

    private fun log(analytics: Analytics, event: AnalyticsEvent) {
        @Suppress("UNCHECKED_CAST")
        val data = event.eventData as? Map<String, Any?> ?: emptyMap()
        analytics.track(event.eventType, data["type"]?.toString(), data)
    }
}
