/*
 * Writes a nullable title into the fragment's feed title view.
 */
package app.video_feed.page

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class FeedTitleBinder(private val fragment: VideoFeedPageFragment) : (CharSequence?) -> Unit {
    override fun invoke(title: CharSequence?) {
        fragment.bindingOf.videoFeedTitle.text = title
    }
}
