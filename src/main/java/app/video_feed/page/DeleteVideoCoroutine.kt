/*
 * Deletes this page's video for the current user; success navigates back, failure stays silent.
 */
package app.video_feed.page

internal suspend fun VideoFeedPageViewModel.deleteVideoCoroutine() {
    val userId = accountManager.currentUser.id
    val response = deleteVideoInteractor.delete(userId, videoId)
    handleSuccess(response) {
        onBackClick()
    }
}
