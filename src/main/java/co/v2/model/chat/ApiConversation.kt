/*
 * Holds one conversation as the server sends it and turns it into a DbConversation row for a given
 * list and position, taking the first message's time as the creation time (or the current time
 * when there are no messages).
 */
package co.v2.model.chat

import co.v2.db.model.chat.DbConversation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiConversation(
    val id: String,
    val name: String = "",
    val snippet: String,
    @Json(name = "lastReadMessageID")
    val latestReadMessageID: String? = null,
    val isAccepted: Boolean = false,
    val isMuted: Boolean = false,
    val isBlocked: Boolean = false,
    val isIgnored: Boolean = false,
    val members: List<String>,
    val messages: List<ApiChatMessage> = emptyList(),
    val messageCursor: String? = null

) {
    fun toDbConversation(
        listId: String,
        position: Int,
        cursor: String? = null
    ): DbConversation {
        val firstMessage = messages.firstOrNull()
        val createTime = firstMessage?.createdAt ?: Date()
        // Unread means the first message's id differs from the last-read id, so a null last-read
        // id with any message counts as unread, while an empty message list never does.
        val hasUnreadMessages = messages.isNotEmpty() && latestReadMessageID != messages.first().id
        return DbConversation(
            listId,
            position,
            id,
            name,
            snippet,
            createTime,
            latestReadMessageID,
            isAccepted,
            hasUnreadMessages,
            isMuted,
            isBlocked,
            isIgnored,
            cursor
        )
    }
}
