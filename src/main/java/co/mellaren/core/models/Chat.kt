/*
 * Immutable data model of a chat with one participant, its optional messages and its unseen count.
 */
package co.mellaren.core.models

import java.time.Instant

data class Chat(
    val id: String,
    val participantId: String,
    val photoUrl: String?,
    val name: String,
    val messages: List<Message>? = null,
    val date: Instant,
    val unseenCount: Int,
    val isSubscriber: Boolean
)
