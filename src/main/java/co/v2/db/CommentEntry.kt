package co.v2.db

import co.v2.model.Comment

/** A row of a cached comment list, as the comments screen pages it. */
interface CommentEntry {
    val data: co.v2.model.CommentEntry

    val comment: Comment
        get() = data.comment
}
