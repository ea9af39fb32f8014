package app.deeplink;

import android.net.Uri;

import app.firebase.Subscribers;

import java.util.List;
import java.util.Objects;

import m0.t.q;
import m0.y.c.l;

// Falls back to parsing the link itself when the dynamic link lookup fails
public final class DeepLinkFailureListener implements h0.j.a.d.l.d {
    public final Uri uri;
    public final DeepLinkHandler owner;

    public DeepLinkFailureListener(Uri uri, DeepLinkHandler owner) {
        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public final void c(Exception ex) {
        Uri uri = this.uri;
        DeepLinkHandler owner = this.owner;
        l.e(uri, "$uri");
        l.e(owner, "this$0");
        l.e(ex, "ex");
        l.e(uri, "uri");
        List<String> list = uri.getPathSegments();
        l.d(list, "uri.pathSegments");
        // Try the last path segment first, then the host
        String lastSegment = q.p(list);
        DeepLink deepLink = lastSegment == null ? null : DeepLinkHandler.parser.parse(uri, lastSegment);
        if (deepLink == null) {
            String host = uri.getHost();
            deepLink = host == null ? null : DeepLinkHandler.parser.parse(uri, host);
        }
        // If neither the last segment nor the host parses, nothing is published.
        if (deepLink != null) {
            Subscribers subscribers = owner.appState;
            // Throws if the owner's appState is null, before any value is set.
            Objects.requireNonNull(subscribers);
            l.e(deepLink, "deeplink");
            subscribers.deeplinkData.setValue(deepLink);
        }
    }
}
