package app.video_feed.page

/**
 * Builds the page's view model for one video; AppComponent's ComponentHolder implements it.
 */
interface FeedEventMarker {
    fun create(videoId: String, sourceId: String?): VideoFeedPageViewModel
}
