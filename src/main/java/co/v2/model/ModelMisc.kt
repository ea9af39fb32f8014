package co.v2.model

import co.v2.model.auth.Account

/** A model with a server id. */
interface Entity {
    val id: String
}

/** Resolves the authors of comments from the accounts sent alongside them. */
object CommentAccountLinker {
    fun link(comments: List<Comment>, accounts: Map<String, Account>) {
        comments.forEach { comment ->
            accounts[comment.authorID]?.let { comment.author = it }
        }
    }
}

/** A comment at [indexInList] of a cached comment list; [nextCursor] pages on after it. */
data class CommentEntry(
    val comment: Comment,
    val indexInList: Int,
    val nextCursor: String?
)

object CommentEntries {
    /** The [comments] of one page as entries numbered from [offset]. */
    fun build(comments: List<Comment>, offset: Int, nextCursor: String?): List<CommentEntry> =
        comments.mapIndexed { index, comment -> CommentEntry(comment, offset + index, nextCursor) }
}

/**
 * An entry of the explore feed at [index]: [colSpan] columns of a row of [totalEntries], the
 * [typeIndex] where the run of its type starts, and the [cursor] of its page.
 */
data class ExploreFeedItem(
    val index: Int,
    val typeIndex: Int,
    val totalEntries: Int,
    val colSpan: Int,
    val layout: ExploreFeedLayout,
    val cursor: String?
) {
    /** Columns of a row: the grid's span count. */
    val columns: Int get() = totalEntries
    /** Columns this entry's cell spans. */
    val columnSpan: Int get() = colSpan
    /** Where the run of this entry's type starts. */
    val firstIndex: Int get() = typeIndex
}
