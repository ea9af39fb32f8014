/*
 * Sets the liked flag before the request returns. On success it plays the like animation, and on
 * failure it turns the flag back off.
 */
package app.video_feed.page

suspend fun VideoFeedPageViewModel.like() {
    isLiked.value = true
    handleComplete(likeVideoInteractor.like(videoId)) { success ->
        if (success)
            likeAnimationRequests.setUnitValue()
        else
            isLiked.value = false
    }
}
