/*
 * Notification preferences and push token, mapped from the MeQuery settings result.
 */
package co.mellaren.core.models

import co.mellaren.apollo.users.MeQuery

data class UserSettings(
    val hasNotify: Boolean,
    val notifyFollows: Boolean,
    val notifyLikes: Boolean,
    val notifyMessages: Boolean,
    val notifyVideoComments: Boolean,
    val notifyToken: String?
)

fun MeQuery.Settings.asUserSettings(): UserSettings {
    /**
     * Arguments are positional, so reordering the constructor's Boolean fields would still compile
     * but mix the settings up.
     */
    return UserSettings(
        hasNotify,
        notifyFollows,
        notifyLikes,
        notifyMessages,
        notifyVideoComments,
        notifyToken
    )
}
