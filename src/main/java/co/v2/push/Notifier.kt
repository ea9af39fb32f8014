package co.v2.push

import co.v2.model.Mention
import co.v2.model.auth.Account
import co.v2.model.chat.ApiChatMessage

/** Shows the app's notifications. [deepLinkMetadata] is the push data the notification opens with. */
interface Notifier {
    /** Called when the app comes to the foreground (clears what it shows itself). */
    fun onAppForeground()

    fun notifyPostActivity(data: Map<String, String>)

    fun notifyFollow(
        sourceAccountID: String,
        title: String,
        sourceAvatarURL: String?,
        body: String,
        deepLinkMetadata: Map<String, String>
    )

    fun notifyConversationInvite(
        conversationID: String,
        sourceUsername: String,
        sourceAvatarUrl: String?,
        title: String,
        body: String,
        deepLinkMetadata: Map<String, String>
    )

    fun notifyInfo(
        id: Int,
        content: NotificationContent,
        deepLinkMetadata: Map<String, String>,
        iconUri: String?,
        publicContent: NotificationContent?,
        actionLabel: String?,
        actionUri: String?,
        priority: NotificationPriority
    )

    fun notifyDirectMessage(
        conversationId: String,
        isRequestApproved: Boolean,
        message: ApiChatMessage,
        sourceUsername: String,
        sourceAvatarUrl: String?,
        deepLinkMetadata: Map<String, String>
    )

    /** Adds the user's own [message] to the conversation's notification. */
    fun notifyMessage(conversationId: String, message: ApiChatMessage, author: Account)

    /** Adds the user's own reply to the post's notification. */
    fun showReply(postId: String, username: String, reply: String, mentions: List<Mention>)
}

/** Title, text and the URI of an image shown with a notification. */
data class NotificationContent(
    val title: String?,
    val body: String?,
    val contentUri: String?
)

/** The priority a push asks for, mapped to the compat notification priority. */
enum class NotificationPriority(val compatPriority: Int) {
    MIN(androidx.core.app.NotificationCompat.PRIORITY_MIN),
    LOW(androidx.core.app.NotificationCompat.PRIORITY_LOW),
    DEFAULT(androidx.core.app.NotificationCompat.PRIORITY_DEFAULT),
    HIGH(androidx.core.app.NotificationCompat.PRIORITY_HIGH),
    MAX(androidx.core.app.NotificationCompat.PRIORITY_MAX)
}

/** The value of [key] in a push's data; a push without it is malformed. */
fun requireValue(data: Map<String, String>, key: String): String =
    data[key] ?: throw IllegalArgumentException("Push has no '$key': $data")
