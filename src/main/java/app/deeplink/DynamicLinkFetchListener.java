package app.deeplink;

import android.net.Uri;

import com.google.firebase.dynamiclinks.internal.zzo;

import m0.y.c.l;

public final class DynamicLinkFetchListener implements h0.j.a.d.l.e {
    public final DeepLinkHandler owner;

    public DynamicLinkFetchListener(DeepLinkHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void b(Object result) {
        DeepLinkHandler owner = this.owner;
        h0.j.c.t.d shortLink = (h0.j.c.t.d) result;
        l.e(owner, "this$0");
        h0.j.c.t.b dynamicLinks = h0.j.c.t.b.c();
        // The cast requires the result to be a zzo; any other type throws ClassCastException.
        Uri link = ((zzo) shortLink).i;
        l.c(link);
        // The link goes to DynamicLinkSuccessListener, and errors go to DeepLinkErrorLogger.
        dynamicLinks
            .b(link)
            .f(new DynamicLinkSuccessListener(owner))
            .d(DeepLinkErrorLogger.INSTANCE);
    }
}
