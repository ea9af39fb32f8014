package co.mellaren.app.mission_control

import app.activity.ActivityItem
import app.activity.ActivityRow
import app.activity.FeedAction
import app.activity.toNotificationItem
import app.dashboard.model.DashboardItem
import co.mellaren.apollo.activities.MyActivitiesQuery
import co.mellaren.core.models.Video

/*
 * Helpers the mission-control view model calls (written from its calls): row mapping for its
 * two paged cards and the watchers that fill the cards' LiveData.
 */

/** One activity as the row of the activities card. */
fun toActivityRow(node: MyActivitiesQuery.Node): ActivityRow = node.toNotificationItem()

/** Activity types without a row are left out of the card. */
fun isActivityRowShown(row: ActivityRow): Boolean = row.type !is ActivityItem.NoActivity

/** A creator's newest video as the row of the creators card. */
fun toCreatorItem(video: Video): DashboardItem = DashboardItem.CreatorRow(
    userId = video.creator.id,
    title = video.creator.displayName ?: video.creator.username,
    thumbnailImg = video.placeholderUrl,
    profileImg = video.creator.photo,
    newCount = video.creator.newVideoCount,
)

/** Follows the user of an activity row, then reloads the activities. */
suspend fun MissionControlViewModel.followUser(action: FeedAction.FollowUser) {
    val userId = action.userId ?: return
    handleSuccess(walletRepository.follow(userId), true) {
        walletPagingSource?.invalidate()
    }
}

/** The title card shows the signed-in user's name. */
suspend fun MissionControlViewModel.setupWatchers() {
    accountManager.userFlow.collect { user ->
        if (user != null) titleState.value = user.displayName ?: user.username
    }
}

/** The activities card's badge shows while there are unseen activities. */
suspend fun MissionControlViewModel.hasUnreadWatcher() {
    accountManager.countState.collect { count -> refreshState.value = count > 0 }
}

/** Balance, subscriber count and estimated monthly revenue of the signed-in user. */
suspend fun MissionControlViewModel.userStatsWatcher() {
    accountManager.userFlow.collect { user ->
        if (user != null) {
            pageCounter.value = user.balance
            limitState.value = user.subscriberCount
            ratioState.value = user.estimatedMonthlyRevenue
        }
    }
}
