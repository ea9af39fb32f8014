/*
 * Builds a LeaderboardRow from one UserWithScore: it copies the user's fields, uses fanScore as
 * the score and turns any background gradient into an icon resource.
 */
package app.fragment.base

import app.ActivityMapper
import app.sytetia.model.LeaderboardRow
import co.mellaren.core.models.UserWithScore

class LeaderboardRowMapper {
    suspend fun map(score: UserWithScore) = LeaderboardRow(
        userId = score.user.id,
        username = score.user.username,
        score = score.fanScore,
        photo = score.user.photo,
        backgroundGradient = score.user.backgroundGradient?.let { ActivityMapper.getActivityIconRes(
            ActivityMapper.fromBackgroundGradient(it)) },
        isSubscriber = score.user.isSubscriber,
        isVerified = score.user.isVerified
    )
}
