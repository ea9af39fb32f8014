/*
 * Holds two modules for HuddlesNotificationsViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its class-name string as the key.
 */
package co.mellaren.app.huddles.notifications;

import androidx.lifecycle.ViewModel;

public final class HuddlesNotificationsViewModel_HiltModules {
    /**
     * A private constructor, because the class only holds the nested modules.
     */
    private HuddlesNotificationsViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HuddlesNotificationsViewModel huddlesNotificationsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "co.mellaren.app.huddles.notifications.HuddlesNotificationsViewModel";
        }
    }
}
