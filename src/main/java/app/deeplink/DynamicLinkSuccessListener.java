package app.deeplink;

import android.net.Uri;

import app.firebase.Subscribers;

import com.google.firebase.dynamiclinks.internal.DynamicLinkData;

import java.util.List;
import java.util.Objects;

import m0.t.q;
import m0.y.c.l;

/**
 * Publishes the link from a dynamic link result, parsing it the same way as
 * DeepLinkFailureListener: last path segment first, then host.
 */
public final class DynamicLinkSuccessListener implements h0.j.a.d.l.e {
    public final DeepLinkHandler owner;

    public DynamicLinkSuccessListener(DeepLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void b(Object result) {
        DeepLinkHandler owner = this.owner;
        h0.j.c.t.c pendingData = (h0.j.c.t.c) result;
        l.e(owner, "this$0");
        if (pendingData != null) {
            DynamicLinkData linkData = pendingData.a;
            String link;
            // A null result, null link data or null link string ends the callback without
            // publishing anything.
            Uri uri = linkData != null && (link = linkData.j) != null ? Uri.parse(link) : null;
            if (uri != null) {
                l.e(uri, "uri");
                List<String> list = uri.getPathSegments();
                l.d(list, "uri.pathSegments");
                String lastSegment = q.p(list);
                DeepLink deepLink = lastSegment == null ? null : DeepLinkHandler.parser.parse(uri, lastSegment);
                // The host is tried only when there is no last segment or it does not parse.
                if (deepLink == null) {
                    String host = uri.getHost();
                    deepLink = host == null ? null : DeepLinkHandler.parser.parse(uri, host);
                }
                if (deepLink != null) {
                    Subscribers subscribers = owner.appState;
                    Objects.requireNonNull(subscribers);
                    l.e(deepLink, "deeplink");
                    subscribers.deeplinkData.setValue(deepLink);
                }
            }
        }
    }
}
