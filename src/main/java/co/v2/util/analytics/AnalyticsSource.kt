package co.v2.util.analytics

/** Marks a flow or destination that counts as a source in the analytics events. */
interface AnalyticsSource {
    /** The route name the analytics events report for this source. */
    fun getRouteName(): String
}
