/*
 * Groups two holders for HuddlesMessagesViewModel. BindsModule declares the view model as a
 * ViewModel, and KeyModule returns the fully qualified class name
 * co.mellaren.app.huddles.messages.HuddlesMessagesViewModel.
 */
package co.mellaren.app.huddles.messages;

import androidx.lifecycle.ViewModel;

public final class HuddlesMessagesViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(HuddlesMessagesViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {
            return "co.mellaren.app.huddles.messages.HuddlesMessagesViewModel";
        }
    }

    private HuddlesMessagesViewModel_HiltModules() {
    }
}
