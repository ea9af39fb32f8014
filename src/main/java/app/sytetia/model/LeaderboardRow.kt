/*
 * Holds one leaderboard entry; backgroundGradient is a drawable resource id or null.
 */
package app.sytetia.model

import androidx.annotation.DrawableRes

data class LeaderboardRow(
    val userId: String,
    val username: String,
    val score: Int,
    val photo: String?,
    @DrawableRes val backgroundGradient: Int?,
    val isSubscriber: Boolean,
    val isVerified: Boolean
)
