/*
 * Deletes one comment, by its id, from the view model's current video.
 */
package app.video_feed.page

suspend fun VideoFeedPageViewModel.deleteComment(id: String) {
    deleteVideoCommentInteractor.delete(videoId, id)
}
