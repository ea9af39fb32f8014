package co.v2.db.model.chat

import co.v2.model.auth.Account
import java.util.Date

/** A cached conversation at [indexInList] of the conversation list [list]. */
data class DbConversation(
    val list: String,
    val indexInList: Int,
    val id: String,
    val name: String,
    val snippet: String,
    val updated: Date,
    val latestReadMessageID: String?,
    val isAccepted: Boolean,
    val hasUnread: Boolean,
    val isMuted: Boolean,
    val isBlocked: Boolean,
    val isIgnored: Boolean,
    val nextCursor: String?
)

/** A conversation as the screens show it, with the other member resolved. */
interface ChatConversation {
    val id: String
    val username: String
    val deleted: Boolean
    val inviteePending: Boolean
    val notificationsEnabled: Boolean
    val isIgnored: Boolean
    val isBlocked: Boolean
    val recipient: Account?

    fun accountOrNull(): Account?
}

/** A message as the conversation screen shows it. */
interface ChatMessage {
    val id: String
}

/** An account typing in a conversation. */
interface Typer
