package co.v2.util

import android.text.format.DateUtils
import java.text.Normalizer
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A short count: below 1,000 as is, then one decimal with K, M or B, a trailing ".0" dropped
 * (999 → "999", 1_250 → "1.2K", 3_000_000 → "3M").
 */
fun formatCount(count: Number): String {
    val n = count.toLong()
    if (n < 1000L && n > -1000L) return n.toString()
    val units = arrayOf("K", "M", "B", "T")
    var value = n.toDouble()
    var unit = -1
    while ((value >= 1000.0 || value <= -1000.0) && unit < units.lastIndex) {
        value /= 1000.0
        unit++
    }
    val whole = (value * 10).toLong() / 10.0
    val text = if (whole == Math.floor(whole)) whole.toLong().toString() else String.format(Locale.US, "%.1f", whole)
    return text + units[unit]
}

fun formatLoopCount(loops: Number): String = formatCount(loops)

/** A duration in its largest whole unit: 30_000 → "30s", 90_000 → "1m", 7_200_000 → "2h". */
fun formatDuration(millis: Number): String {
    val ms = millis.toLong()
    return when {
        ms >= TimeUnit.DAYS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toDays(ms)}d"
        ms >= TimeUnit.HOURS.toMillis(1) -> "${TimeUnit.MILLISECONDS.toHours(ms)}h"
        ms >= TimeUnit.MINUTES.toMillis(1) -> "${TimeUnit.MILLISECONDS.toMinutes(ms)}m"
        else -> "${TimeUnit.MILLISECONDS.toSeconds(ms)}s"
    }
}

/**
 * The time from now until this date, in [builder] (cleared first): "2h", or with [withSeconds]
 * also the seconds below a minute ("45s"); "0s" once passed.
 */
fun Date.formatTimeLeft(builder: StringBuilder, withSeconds: Boolean): String {
    builder.setLength(0)
    val left = (time - System.currentTimeMillis()).coerceAtLeast(0L)
    if (!withSeconds && left < TimeUnit.MINUTES.toMillis(1)) {
        builder.append(if (left > 0) "1m" else "0m")
    } else {
        builder.append(formatDuration(left))
    }
    return builder.toString()
}

/** Unicode NFC form, trimmed; display names are compared and shown in this form. */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC).trim()

object DateFormatter {
    /** "5 minutes ago", "Yesterday", … relative to now, in the default locale. */
    fun format(date: Date): CharSequence =
        DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
}
