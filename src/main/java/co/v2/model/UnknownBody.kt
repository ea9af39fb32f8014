package co.v2.model

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * Kept through shrinking; both fields default, so it builds with no arguments.
 */
@Keep
@Parcelize
class UnknownBody(
        override val type: ActivityType = ActivityType.unknown,
        val subType: ActivitySubType? = null
) : ActivityBody
