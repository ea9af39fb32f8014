/*
 * Injection entry point the component exposes for VideoFeedPageFragment.
 */
package app.video_feed.page;

import co.mellaren.app.video_feed.page.VideoFeedPageFragment;

public interface VideoFeedPageInjector {

    void injectVideoFeedPageFragment(VideoFeedPageFragment fragment);

}
