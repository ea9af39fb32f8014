/*
 * Models the dashboard's list entries: either a creator row with a user id, title, optional image
 * links and a new-item count, or the single empty placeholder.
 */
package app.dashboard.model

sealed class DashboardItem {
    data class CreatorRow(
        val userId: String,
        val title: String,
        val thumbnailImg: String?,
        val profileImg: String?,
        val newCount: Int,
    ) : DashboardItem() {
        override fun toString(): String =
            "Video(userId=$userId, title=$title, thumbnailImg=$thumbnailImg, profileImg=$profileImg, newCount=$newCount)"
    }

    object Empty : DashboardItem()
}
