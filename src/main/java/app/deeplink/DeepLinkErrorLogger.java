/*
 * Shared failure callback for the dynamic-link lookup. Any exception a task reports goes to
 * KeyModule.reportException, and nothing else happens.
 */
package app.deeplink;

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkErrorLogger implements OnFailureListener {
    /**
     * A single instance is enough because the listener holds no fields.
     */
    public static final DeepLinkErrorLogger INSTANCE = new DeepLinkErrorLogger();

    @Override
    public final void onFailure(Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "ex");
        SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.reportException(ex);
    }
}
