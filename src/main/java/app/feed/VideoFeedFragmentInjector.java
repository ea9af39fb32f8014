package app.feed;

import co.mellaren.app.video_feed.VideoFeedFragment;

/**
 * Component interface through which VideoFeedFragmentBase.inject fills a VideoFeedFragment.
 */
public interface VideoFeedFragmentInjector {

    void injectFragment(VideoFeedFragment fragment);

}
