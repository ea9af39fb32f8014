/*
 * Holds one page of explore layouts plus the cursor for the next page, exposes emptiness and
 * hasMore for the paging interfaces, and turns the page into grid items.
 */
package co.v2.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import lib.paging.api.Cursored
import lib.paging.api.Pageable

@Keep
@JsonClass(generateAdapter = true)
data class ExploreFeedsList(
    val layout: List<ExploreFeedLayout>,
    @Json(name = "cursor")
    override val nextCursor: String? = null
) : Pageable, Cursored<String?> {
    override val isEmpty: Boolean
        get() = layout.isEmpty()

    override val hasMore: Boolean
        get() = nextCursor != null

    /**
     * Lazily yields one ExploreFeedItem per layout; index counts from startIndex, while typeIndex
     * is the page-local position where the current run of equal types began. Example: types
     * medium, medium, small with startIndex 10 give indices 10, 11, 12, typeIndex 0, 0, 2 and
     * spans 6, 6, 4.
     */
    fun toEntries(startIndex: Int): Sequence<ExploreFeedItem> {
        return sequence {
            var currentEntryIndex = 0
            var currentType: ExploreItemType? = null
            var currentTypeStart = 0
            layout.forEach { feedLayout ->
                val currentLayoutIndex = startIndex + currentEntryIndex
                currentType = if (feedLayout.type != currentType) {
                    currentTypeStart = currentEntryIndex
                    feedLayout.type
                } else currentType ?: feedLayout.type

                // Column span out of a 12-column row
                val colspan = when (feedLayout.type) {
                    ExploreItemType.large, ExploreItemType.header, ExploreItemType.link, ExploreItemType.divider -> 12
                    ExploreItemType.medium -> 6
                    ExploreItemType.small -> 4
                }

                // totalEntries is always 12, the row width, and every item carries this page's
                // nextCursor.
                val exploreFeedItem = ExploreFeedItem(
                    index = currentLayoutIndex,
                    typeIndex = currentTypeStart,
                    totalEntries = 12,
                    colSpan = colspan,
                    layout = feedLayout,
                    cursor = nextCursor
                )
                yield(exploreFeedItem)

                currentEntryIndex++
            }
        }
    }
}
