/*
 * Injection entry point the component exposes for VideoFeedEmptyFragment.
 */
package app.video_feed.page;

public interface PageFragmentInjector {

    void injectVideoFeedEmptyFragment(VideoFeedEmptyFragment fragment);

}
