/*
 * Holds a Community at a list position, with a load time that defaults to creation.
 */
package co.v2.db

import androidx.annotation.Keep
import co.v2.db.ordered.OrderedEntry
import co.v2.model.community.Community
import java.util.Date

@Keep
data class OrderedCommunity(
    val index: Int,
    override val loaded: Date = Date(),
    val community: Community
) : OrderedEntry
