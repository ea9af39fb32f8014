/*
 * Holds an analytics event type together with an optional payload of any type.
 */
package co.v2.analytics

import androidx.annotation.Keep

@Keep
data class AnalyticsEvent(val eventType: String, val eventData: Any? = null)
