/*
 * Holds the explore payload and picks which of its feeds to show first.
 */
package co.v2.model.explore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiExploreV4Model(
    val widgets: List<WidgetSpecV4>,
    val isGridPreferred: Boolean = true,
    val preferredFeed: String = "",
    val feeds: List<ExploreCardFeed> = emptyList()
) {
    /**
     * Picks the feed matching preferredFeed, else the first feed, or null if there are none.
     */
    fun selectPreferredFeed(): ExploreCardFeed? =
        (if (preferredFeed.isNotEmpty()) feeds.firstOrNull { it.id == preferredFeed } else null)
            ?: feeds.firstOrNull()
}
