/*
 * Factory for FeedEventMarker that builds a VideoFeedPageViewModel for given video and source ids
 * from services reached through a fragment component's app-level component.
 */
package app2;

import app.firebase.RemoteConfigManager;
import app.video_feed.page.FeedEventMarker;
import app.video_feed.page.VideoFeedPageViewModel;

public class ComponentHolder implements FeedEventMarker {
    public final AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component;

    public ComponentHolder(AppComponent.ActivityRetainedComponent.ActivityComponent.FragmentComponent component) {
        this.component = component;
    }

    /**
     * Each call returns a new view model; the ids pass through unchanged, and remote config comes
     * from RemoteConfigManager.Companion.getInstance() rather than from the component.
     */
    @Override
    public VideoFeedPageViewModel create(String videoId, String sourceId) {
        AppComponent appComponent = component.appComponent;
        return new VideoFeedPageViewModel(AppComponent.getSessionStore(appComponent), appComponent.getApolloService(),
                videoId, sourceId, AppComponent.getLocalStorage(appComponent), RemoteConfigManager.Companion.getInstance(),
                AppComponent.getNewVideoCountStore(appComponent));
    }
}
