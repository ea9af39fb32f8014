/*
 * This is the second step of short-link handling. Once a ShortDynamicLink is created, its short
 * uri is resolved again through FirebaseDynamicLinks.getDynamicLink. The resolved data goes to a
 * DynamicLinkSuccessListener bound to the same owner, and any failure goes to the shared
 * DeepLinkErrorLogger.
 */
package app.deeplink;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicLinkFetchListener implements OnSuccessListener<ShortDynamicLink> {
    public final DeepLinkHandler owner;

    public DynamicLinkFetchListener(DeepLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(ShortDynamicLink result) {
        DeepLinkHandler owner = this.owner;
        ShortDynamicLink shortLink = result;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Uri link = shortLink.getShortLink();
        // checkNotNull throws if the result carries no short link, so getDynamicLink is never
        // called with null.
        Intrinsics.checkNotNull(link);
        dynamicLinks
            .getDynamicLink(link)
            .addOnSuccessListener(new DynamicLinkSuccessListener(owner))
            .addOnFailureListener(DeepLinkErrorLogger.INSTANCE);
    }
}
