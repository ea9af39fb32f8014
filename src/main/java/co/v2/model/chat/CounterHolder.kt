package co.v2.model.chat

/** Carries the unread-conversations counter. */
interface CounterHolder {
    val unreadConversationsCount: Int
    val unreadConversationsTimestamp: Long
}
