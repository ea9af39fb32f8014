/*
 * App-side fan score periods, mapped one-to-one onto the Apollo type by asApolloModel.
 */
package co.mellaren.core.models

enum class FanScorePeriod {
    ALL_TIME,
    LAST_MONTH,
    LAST_WEEK
}
