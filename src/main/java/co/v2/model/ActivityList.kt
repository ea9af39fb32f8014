/*
 * Holds one page of activity from the API, along with lookup maps of accounts and posts keyed by
 * ID. It exposes a resolved item list in which each entry's post and author are filled in from
 * those maps. Paging runs through the cursor: hasMore is true only while a cursor is present, and
 * toCursor carries the cursor together with newContent.
 */
package co.v2.model

import androidx.annotation.Keep
import co.v2.model.auth.Account
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import shared.delegates.LazyFactory
import shared.paging.core.CursorPage
import shared.paging.core.Page
import support.logging.logMessage

@JsonClass(generateAdapter = true)
@Keep
data class ActivityList(
    internal val activity: List<ActivityEntry>,
    internal val accounts: Map<String, Account> = emptyMap(),
    internal val posts: Map<String, ApiPost> = emptyMap(),
    val newContent: Boolean = false,
    @Json(name = "cursor")
    override val nextCursor: String? = null,
    internal var filter: Boolean = true
) : CursorPage, Page<String> {
    override val isEmpty get() = items.isEmpty()

    // Entries with their posts and authors resolved from this page's posts and accounts
    @delegate:Transient
    val items: List<ActivityEntry> by LazyFactory {
        // When filter is true, entries whose type is unknown are dropped; with filter false every
        // entry is kept.
        val list = if (!filter) activity else activity.filter { it.type != ActivityType.unknown }
        // Maps post id to feed entry so that each mention lookup is a single hash hit; the map is
        // presized to the post count.
        val feedPosts = posts.values.associateTo(HashMap(posts.size)) { it.id to it.toFeedEntry(accounts) }
        list.forEach { entry ->
            val body = entry.body
            // Only mentions whose post is still null are resolved, so a body that already has a
            // post keeps it.
            if (body is Mentioned && body.post == null) {
                body.post = feedPosts[body.postID]?.asPost()
                // A mention whose ID has no matching post is logged and left with a null post
                // rather than failing.
                if (body.post == null && body.postID != null) {
                    logMessage("No post (${body.postID}) found for ${entry.type} / ${entry.subType}: ${entry.body}")
                }
                entry.author = authorOf(entry.body)
            }
            if (body is ActivityPayload) {
                // Unlike mentions, a payload without an authorID aborts building the whole list.
                val authorID = body.authorID ?: throw IllegalStateException("No authorID on entry $entry.body")
                entry.authorID = authorID
                // An author missing from the accounts map falls back to an account built from the
                // ID alone.
                entry.author = accounts[authorID] ?: Account.withId(authorID)
            }
        }
        list
    }
    override val hasMore: Boolean
        get() = nextCursor != null

    fun toCursor(): ActivityCursor = ActivityCursor(nextCursor, newContent)
}
