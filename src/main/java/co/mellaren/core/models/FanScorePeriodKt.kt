/*
 * Maps each app FanScorePeriod to the same-named Apollo enum value; the exhaustive when breaks
 * compilation if a period goes unmapped.
 */
@file:JvmName("FanScorePeriodKt")

package co.mellaren.core.models

fun FanScorePeriod.asApolloModel() = when(this) {
        FanScorePeriod.ALL_TIME -> co.mellaren.apollo.type.FanScorePeriod.ALL_TIME
        FanScorePeriod.LAST_MONTH -> co.mellaren.apollo.type.FanScorePeriod.LAST_MONTH
        FanScorePeriod.LAST_WEEK -> co.mellaren.apollo.type.FanScorePeriod.LAST_WEEK
}
