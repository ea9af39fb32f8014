/*
 * Holds a Beat at a list position, with its load time, which defaults to creation, and an optional
 * paging cursor.
 */
package co.v2.db

import androidx.annotation.Keep
import co.v2.db.ordered.OrderedEntry
import co.v2.model.creation.Beat
import core.data.paging.HasNextCursor
import java.util.Date

@Keep
data class OrderedBeat(
    val index: Int,
    override val loaded: Date = Date(),
    val beat: Beat,
    override val nextCursor: String? = null
): OrderedEntry, HasNextCursor<String>
