/*
 * Activity body whose type defaults to ActivityType.unknown and whose subtype defaults to null;
 * @Keep stops code shrinking from removing it.
 */
package co.v2.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class UnknownBody(
        override val type: ActivityType = ActivityType.unknown,
        override val subType: ActivitySubType? = null
) : ActivityBody
