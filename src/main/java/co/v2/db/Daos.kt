package co.v2.db

import co.v2.model.Comment
import co.v2.model.Post
import co.v2.model.chat.ChatBody
import io.reactivex.Observable

/** The cached feeds and the posts in them. */
interface OrderedDao {
    /** Replaces the local stub post [stubId] with the [post] the server created. */
    fun replaceStub(stubId: String, post: Post)

    /** Removes the local stub post [stubId] from every feed. */
    fun deleteStub(stubId: String)

    /** The comment count of the post [postId], on every change. */
    fun observeCount(postId: String): Observable<Int>
}

/** The cached comment lists. */
interface CommentDao {
    /** Removes the local stub comment [stubId]. */
    fun delete(stubId: String)

    fun deleteByStubId(stubId: String)

    /** Stores the server's [comment] in place of the stub comment [stubId]. */
    fun saveComment(stubId: String, comment: Comment)

    fun replaceByStubId(stubId: String, comment: Comment)
}

/** The cached explore data and chat. */
interface ExploreDao {
    /** Stores a message of [userId] in [conversationId] that waits to be sent. */
    suspend fun insertPendingMessage(conversationId: String, userId: String, messageId: String, body: ChatBody)
}
