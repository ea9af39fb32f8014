/*
 * Holds a millisecond span, rejecting a start after its end, and steps it a week at a time.
 * nextRange moves both ends forward 7 days unless the new end would fall after the current time,
 * in which case it returns itself; previousRange moves back with no limit. toString prints both
 * ends in the default locale's date format.
 */
package app.wallet.activity.period

import java.text.DateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date

class DateRange(
    private val startMs: Long,
    private val endMs: Long
) {

    init {
        if (startMs > endMs) {
            throw IllegalArgumentException("Start timestamp can't be more than end timestamp")
        }
    }

    fun getStartDate() = Date(startMs)

    fun getEndDate() = Date(endMs)

    fun nextRange(): DateRange {
        val nextWeekEndInstant = getEndDate().toInstant().plus(Duration.ofDays(7L))

        // Check it does not exceed today
        val currentInstant = Instant.now()

        // Check in future
        if (nextWeekEndInstant.isAfter(currentInstant)) {
            // For example, a range that ended 3 days ago would end 4 days from now, so the same
            // range comes back unchanged.
            return this
        }

        val nextWeekStartInstant = getStartDate().toInstant().plus(Duration.ofDays(7L))

        return DateRange(nextWeekStartInstant.toEpochMilli(), nextWeekEndInstant.toEpochMilli())
    }

    fun previousRange(): DateRange {
        val previousWeekStartInstant = getStartDate().toInstant().minus(Duration.ofDays(7L))

        val previousWeekEndInstant = getEndDate().toInstant().minus(Duration.ofDays(7L))

        return DateRange(previousWeekStartInstant.toEpochMilli(), previousWeekEndInstant.toEpochMilli())
    }

    override fun toString(): String {
        return DateFormat.getDateInstance().format(getStartDate()) +
                " - " +
                DateFormat.getDateInstance().format(getEndDate())
    }
}
