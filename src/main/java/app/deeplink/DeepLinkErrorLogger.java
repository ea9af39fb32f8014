package app.deeplink;

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import m0.y.c.l;

/**
 * Keeps no state; one shared instance passes every exception to reportException.
 */
public final class DeepLinkErrorLogger implements h0.j.a.d.l.d {
    public static final DeepLinkErrorLogger INSTANCE = new DeepLinkErrorLogger();

    @Override
    public final void c(Exception ex) {
        l.e(ex, "ex");
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.reportException(ex);
    }
}
