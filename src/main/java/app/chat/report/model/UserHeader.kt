/*
 * A user's name, display name, optional photo and subscriber flag.
 */
package app.chat.report.model

data class UserHeader(
    val username: String,
    val displayName: String,
    val photoUrl: String?,
    val isSubscriber: Boolean
)
