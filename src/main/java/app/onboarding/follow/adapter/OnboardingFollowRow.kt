package app.onboarding.follow.adapter

/**
 * A single row in the follow-onboarding list.
 *
 * @property id Identifier of the user, used for diffing.
 * @property username Username shown for the row.
 * @property displayName Optional display name; hidden when null or empty.
 * @property photoUrl Optional avatar URL.
 * @property isFollowed True when the row's checkbox is checked.
 * @property isMe True when this row represents the current logged-in account.
 */
data class OnboardingFollowRow(
    val id: String,
    val username: String,
    val displayName: String?,
    val photoUrl: String?,
    var isFollowed: Boolean,
    val isMe: Boolean,
)
