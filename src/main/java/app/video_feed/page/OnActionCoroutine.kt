package app.video_feed.page

/**
 * Likes the comment named by a LikeComment action, and does nothing more on success.
 */
suspend fun VideoFeedPageViewModel.onAction(action: FeedAction) {
    handleSuccess(
        commentVideoInteractor.like(videoId, (action as FeedAction.LikeComment).commentId)
    ) { }
}
