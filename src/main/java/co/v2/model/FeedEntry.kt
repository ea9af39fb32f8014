package co.v2.model

import co.v2.model.auth.Account
import java.util.Date

/**
 * A post as it stands in a feed: when it came in as a rebyte, [refID], [refAccountID],
 * [refAccount] and [refDate] name the rebyte; [reason], [metadata] and [source] come with the feed.
 */
data class FeedEntry(
    val post: Post,
    val refID: String?,
    val refAccountID: String?,
    val refAccount: Account?,
    val refDate: Date?,
    val reason: String?,
    val metadata: String?,
    val source: PostSource?
) {
    fun asPost(): Post = post
}

/** One page of [FeedEntry]s. */
data class FeedEntryList(
    val entries: List<FeedEntry>,
    val showEmpty: Boolean,
    val nextCursor: String?
)
