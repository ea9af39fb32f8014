/*
 * Copies a user's id, username, display name and photo into a SubscriptionRow for the
 * subscriptions list.
 */
package app.settings.subscriptions

import app.settings.subscriptions.row.SubscriptionRow
import co.mellaren.core.models.User

class SubscriptionRowMapper(private val user: User) {

    fun toRow(): SubscriptionRow =
        SubscriptionRow(user.id, user.username, user.displayName, user.photo)
}
