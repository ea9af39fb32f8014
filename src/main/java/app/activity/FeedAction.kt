/*
 * Models the actions a feed row can trigger as a closed set: opening a huddle, profile or video,
 * following a user, or nothing. A when over FeedAction can match every subclass without an else
 * branch.
 */
package app.activity

import co.mellaren.core.models.Huddle

sealed class FeedAction {
    data class OpenHuddle(
        val huddle: Huddle
    ) : FeedAction()

    data class OpenProfile(
        val userId: String
    ) : FeedAction()

    data class OpenVideo(
        val videoId: String
    ) : FeedAction()

    // All instances are equal; userId is the user a row follows (back).
    class FollowUser(val userId: String? = null) : FeedAction() {
        override fun equals(other: Any?): Boolean {
            return this === other || other is FollowUser
        }

        /**
         * A constant hash matches equals, which ignores userId.
         */
        override fun hashCode(): Int {
            return 0
        }

        override fun toString(): String {
            return "FollowUser(userId=$userId)"
        }
    }

    /**
     * Carries no data, so one shared instance is enough.
     */
    object None : FeedAction()
}
