package co.v2.modules

import co.v2.util.analytics.AnalyticsSource

typealias Analytics = co.v2.analytics.Analytics

/** Records the flow the user is in now, so that later events count it as their source. */
fun Analytics.setFlowSource(source: AnalyticsSource) {
    track("flowSource", source.javaClass.simpleName, emptyMap())
}
