/*
 * Unlikes the video optimistically, restoring the liked flag if the interactor call reports
 * failure.
 */
package app.video_feed.page

suspend fun VideoFeedPageViewModel.unlikeVideo() {
    isLiked.value = false
    handleComplete(likeVideoInteractor.unlike(videoId)) { success ->
        if (!success) isLiked.value = true
    }
}
