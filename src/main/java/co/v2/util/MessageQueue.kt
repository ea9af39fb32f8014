package co.v2.util

/** Outgoing chat messages, queued per conversation until sent. */
interface MessageQueue<T> {
    /** Starts (or restarts) sending the pending messages of [conversationId]. */
    fun enqueue(conversationId: String)

    /** Retries the pending messages of [conversationId]. */
    suspend fun retry(conversationId: String)

    /** Gives up on the pending messages of [conversationId], marking them failed with [cause]. */
    fun markFailed(conversationId: String, cause: Throwable)
}

typealias ChatQueue<T> = MessageQueue<T>
