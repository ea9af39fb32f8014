/*
 * Pairs a chat's id with the id of one of its participants.
 */
package app.chat.ids

data class ChatAndParticipantIds(
    val chatId: String,
    val participantId: String
)
