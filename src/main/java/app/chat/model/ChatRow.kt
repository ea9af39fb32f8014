/*
 * Immutable data for one chat-list row; photoUrl and purpose may be null.
 */
package app.chat.model

data class ChatRow(
    val chatId: String,
    val photoUrl: String?,
    val participantId: String,
    val displayName: String,
    val message: String,
    val purpose: String?,
    val date: String,
    val seenStatus: SeenStatus,
    val isSubscriber: Boolean,
)
