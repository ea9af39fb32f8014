/*
 * Holds one page of explore communities together with the layout groupings that arrange them, and
 * turns them into positioned list items.
 */
package co.v2.model.explore

import co.v2.model.community.Community

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.NoSuchElementException

import t.g0.a.g_2

@JsonClass(generateAdapter = true)
data class CommunitiesGrid(
    val communities: List<Community>,
    val groupings: List<ExploreGridLayout>,
    @Json(name = "cursor") val nextCursor: String? = null
) : g_2 {
    /**
     * True whenever a cursor was present in the payload.
     */
    override val hasMore: Boolean
        get() = nextCursor != null
    override val isEmpty: Boolean
        get() = communities.isEmpty()

    /**
     * Groupings take communities in order from one shared iterator, and position counts groupings
     * rather than items. Each item then gets start plus its index and the page cursor, so with
     * start 10 three items get positions 10, 11 and 12.
     */
    fun buildItems(start: Int = 0): List<ExploreItem> {
        var position = 0
        val items = ArrayList<ExploreItem>(communities.size)
        val iter = communities.iterator()
        loop@ for (grouping in groupings) {
            try {
                grouping.addItems(iter, position, items)
            } catch (error: NoSuchElementException) {
                // Ran out of communities to fill the remaining groupings
                break@loop
            }
            position++
        }
        items.forEachIndexed { index, post ->
            post.apply {
                this.position = start + index
                cursor = nextCursor
            }
        }
        return items
    }
}
