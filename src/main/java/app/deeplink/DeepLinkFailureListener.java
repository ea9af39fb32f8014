/*
 * When a dynamic-link lookup fails, this listener turns the stored uri into a DeepLink itself and
 * publishes it through the owner's app-state listeners. DeepLinkHandler.parser tries the last path
 * segment first and the host second. Only a non-null result is published, so a uri that parses to
 * nothing is dropped without a report.
 */
package app.deeplink;

import android.net.Uri;

import app.firebase.Subscribers;

import java.util.List;
import java.util.Objects;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Falls back to parsing the link itself when the dynamic link lookup fails
public final class DeepLinkFailureListener implements OnFailureListener {
    public final Uri uri;
    public final DeepLinkHandler owner;

    /**
     * The uri and owner are kept so that the callback can act once the task fails; the exception
     * is only null-checked.
     */
    public DeepLinkFailureListener(Uri uri, DeepLinkHandler owner) {
        this.uri = uri;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception ex) {
        Uri uri = this.uri;
        DeepLinkHandler owner = this.owner;
        Intrinsics.checkNotNullParameter(uri, "$uri");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(ex, "ex");
        Intrinsics.checkNotNullParameter(uri, "uri");
        List<String> list = uri.getPathSegments();
        Intrinsics.checkNotNullExpressionValue(list, "uri.pathSegments");
        // Try the last path segment first, then the host
        String lastSegment = CollectionsKt.lastOrNull(list);
        // An empty path makes lastOrNull return null, so parsing goes straight to the host. If
        // parse returns null for the segment, the host is also tried next.
        DeepLink deepLink = lastSegment == null ? null : DeepLinkHandler.parser.parse(uri, lastSegment);
        if (deepLink == null) {
            String host = uri.getHost();
            deepLink = host == null ? null : DeepLinkHandler.parser.parse(uri, host);
        }
        if (deepLink != null) {
            Subscribers subscribers = owner.appState;
            Objects.requireNonNull(subscribers);
            Intrinsics.checkNotNullParameter(deepLink, "deeplink");
            // Setting the value on getListeners() is how the link reaches subscribers;
            // requireNonNull above throws first if the owner has no appState.
            subscribers.getListeners().setValue(deepLink);
        }
    }
}
