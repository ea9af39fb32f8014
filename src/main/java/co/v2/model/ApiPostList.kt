package co.v2.model

import androidx.annotation.Keep
import co.v2.model.auth.Account
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import common.delegates.lazyDelegate
import common.paging.model.Emptiable
import common.paging.model.Paged

/**
 * The internal storage class that backs [FeedEntryList]
 *
 * @property rawPosts The raw list of [ApiPost] objects parsed from the feed JSON
 * @property accounts A map of the users, used to link a feed entry to its author
 * @property showEmpty Whether the list is possibly empty but should still be shown.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ApiPostList(
    @Json(name = "posts")
    internal val rawPosts: List<ApiPost>,
    internal val accounts: Map<String, Account> = emptyMap(),
    val showEmpty: Boolean = false,
    @Json(name = "cursor")
    override val nextCursor: String? = null
) : Emptiable, Paged<String> {
    /**
     * Derived from rawPosts and accounts on first access and then cached; transient so the cached
     * entries are not serialized with the list.
     */
    @delegate:Transient
    val feedEntries by lazyDelegate { rawPosts.map { it.toFeedEntry(accounts) } }

    /**
     * Emptiness is judged by the posts alone, so a page with accounts but no posts still counts as
     * empty.
     */
    override val isEmpty get() = rawPosts.isEmpty()
    /**
     * A null cursor marks the last page.
     */
    override val hasMore get() = nextCursor != null

    /**
     * Converts [ApiPostList] to the [FeedEntryList] it supplies
     */
    fun toFeedEntryList() = FeedEntryList(feedEntries, showEmpty, nextCursor)
}
