/*
 * Injection entry point the component exposes for VideoFeedFragment.
 */
package app.feed;

import co.mellaren.app.video_feed.VideoFeedFragment;

public interface VideoFeedFragmentInjector {

    void injectVideoFeedFragment(VideoFeedFragment fragment);

}
