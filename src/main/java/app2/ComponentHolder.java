package app2;

import app.video_feed.page.FeedEventMarker;

public class ComponentHolder implements FeedEventMarker {
    public final HuddlesBaseFragment component;

    public ComponentHolder(HuddlesBaseFragment component) {
        this.component = component;
    }
}
