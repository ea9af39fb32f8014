package co.v2.feat.comments

import co.v2.model.Comment

/** What the user does to a comment in the list. */
abstract class CommentAction {
    abstract val comment: Comment

    data class Select(override val comment: Comment) : CommentAction()
    data class Edit(override val comment: Comment) : CommentAction()
    data class Reply(override val comment: Comment) : CommentAction()
    data class Like(override val comment: Comment) : CommentAction()
    data class Delete(override val comment: Comment) : CommentAction()
}
