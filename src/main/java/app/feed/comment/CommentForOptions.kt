/*
 * Pairs a comment id with the isMine flag, compared by value.
 */
package app.feed.comment

data class CommentForOptions(val id: String, val isMine: Boolean)
