/*
 * Declares the comments thread view: comment actions, reply-context clears, new comment text and
 * profile requests go out. The presenter pushes in the user, the editing state, thread expansion,
 * the length limit and the load states. CommentsTab is this same contract used as the comment
 * sheet's tab.
 */
package co.v2.feat.comments

import co.v2.model.Comment
import co.v2.model.auth.Account
import io.reactivex.Observable

/** The comments thread and composer of a post. */
interface CommentsContract {
    /**
     * The adapter behind the list. Its own setters mirror setActiveUser, setExpandedThreads,
     * setIsPostOwner and setPostAuthorId declared here.
     */
    val myAdapter: CommentsAdapter
    val commentActions: Observable<CommentAction>
    val clearReplyContextRequests: Observable<Unit>
    val createPostRequests: Observable<String>
    val viewProfileRequests: Observable<Account>

    fun setActiveUser(user: Account)
    fun setCommentHintReplyTo(username: String)
    fun setEditingComment(comment: Comment?)
    fun setExpandedThreads(expandedThreads: Set<String>)
    fun setIsPostOwner(isPostOwner: Boolean)
    fun setMaxCommentLength(maxLength: Int)
    fun setPostAuthorId(postAuthorId: String)
    fun focusInput()
    fun logPageLoadError(cause: Throwable)
    fun notifyThreadPaginated(commentId: String)
    fun scrollToNewPost(stubId: String)
    fun showEmptyState()
    fun showInitialLoadError(error: Throwable?)
    fun showLoadError(cause: Throwable, paginating: Boolean)
    fun hideLoadingState()
    fun clearDraft()

    /** The comments tab of the comment sheet. */
    interface CommentsTab : CommentsContract
}
