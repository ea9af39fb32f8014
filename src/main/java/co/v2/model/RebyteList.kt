/*
 * Holds one page of rebytes along with the accounts they refer to and an optional cursor for the
 * next page.
 */
package co.v2.model

import androidx.annotation.Keep

import app.paging.model.CursorPage
import app.paging.model.Emptiable
import app.util.LazyFactory
import co.v2.model.auth.Account
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RebyteList(
    @Json(name = "rebytes")
    internal val rawRebytes: List<Rebyte>,

    internal val accounts: Map<String, Account> = emptyMap(),

    @Json(name = "cursor")
    override val nextCursor: String? = null
) : Emptiable, CursorPage<String> {

    @delegate:Transient
    val feedEntries: List<FeedEntry> by LazyFactory.create {
        rawRebytes.map { rebyte ->
            rebyte.toFeedEntry(accounts)
        }
    }

    /**
     * A page has more to load exactly when the server sent a cursor.
     */
    override val hasMore: Boolean
        get() = nextCursor != null

    /**
     * Emptiness depends on the rebytes alone; accounts are ignored.
     */
    override val isEmpty get() = rawRebytes.isEmpty()
}
