/*
 * Sets the view model's requested feed type to the tag feed for the given hashtag.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.model.VideoFeedType

class HashtagFeedSetter(val viewModel: VideoFeedPageViewModel): (String) -> Unit {
    override fun invoke(hashtag: String) {
        viewModel.feedTypeRequests.value = VideoFeedType.TagFeed(hashtag)
    }
}
