/*
 * Fields one subscription card shows; display name and photo may be null.
 */
package app.settings.subscriptions.row

data class SubscriptionRow(
    val id: String,
    val username: String,
    val displayName: String?,
    val photoUrl: String?
)
