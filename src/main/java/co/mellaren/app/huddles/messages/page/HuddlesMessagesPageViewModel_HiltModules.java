/*
 * Holds two modules for HuddlesMessagesPageViewModel: BindsModule binds it as a ViewModel, and
 * KeyModule supplies its class-name string as the key.
 */
package co.mellaren.app.huddles.messages.page;

import androidx.lifecycle.ViewModel;

public final class HuddlesMessagesPageViewModel_HiltModules {
    /**
     * A private constructor, because the class only holds the nested modules.
     */
    private HuddlesMessagesPageViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HuddlesMessagesPageViewModel huddlesMessagesPageViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "co.mellaren.app.huddles.messages.page.HuddlesMessagesPageViewModel";
        }
    }
}
