/*
 * Receives resolved dynamic-link data, turns its link into a DeepLink and publishes it on the
 * owner's appState listeners. Parsing follows the same order as DeepLinkFailureListener: the last
 * path segment goes through DeepLinkHandler.parser first, then the host if that yields nothing.
 * DynamicLinkFetchListener registers it after the short link is resolved.
 */
package app.deeplink;

import android.net.Uri;

import app.firebase.Subscribers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkSuccessListener implements OnSuccessListener<PendingDynamicLinkData> {
    public final DeepLinkHandler owner;

    public DynamicLinkSuccessListener(DeepLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(PendingDynamicLinkData result) {
        DeepLinkHandler owner = this.owner;
        PendingDynamicLinkData pendingData = result;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (pendingData != null) {
            // A null result or null link ends the callback without publishing anything.
            Uri uri = pendingData.getLink();
            if (uri != null) {
                Intrinsics.checkNotNullParameter(uri, "uri");
                List<String> list = uri.getPathSegments();
                Intrinsics.checkNotNullExpressionValue(list, "uri.pathSegments");
                // lastOrNull returns null for an empty path, such as a uri that is only a host,
                // which sends parsing straight to the host.
                String lastSegment = CollectionsKt.lastOrNull(list);
                DeepLink deepLink = lastSegment == null ? null : DeepLinkHandler.parser.parse(uri, lastSegment);
                if (deepLink == null) {
                    String host = uri.getHost();
                    deepLink = host == null ? null : DeepLinkHandler.parser.parse(uri, host);
                }
                // Only a parsed link is published. When both the segment and the host fail, the
                // data is ignored and no error is reported.
                if (deepLink != null) {
                    Subscribers subscribers = owner.appState;
                    Objects.requireNonNull(subscribers);
                    Intrinsics.checkNotNullParameter(deepLink, "deeplink");
                    // setValue on getListeners() hands the link to whatever observes appState;
                    // requireNonNull throws first if the owner has none.
                    subscribers.getListeners().setValue(deepLink);
                }
            }
        }
    }
}
