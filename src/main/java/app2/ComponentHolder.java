package app2;

import app.video_feed.page.FeedEventMarker;

public class ComponentHolder implements FeedEventMarker {
    public final i.c.b.b component;

    public ComponentHolder(i.c.b.b component) {
        this.component = component;
    }
}
