/*
 * Builds HuddlesNotificationsViewModel instances from two providers, the Apollo service and the
 * saved state handle. get pulls one value from each provider per call and passes them, in that
 * order, to newInstance. create is the static way to wire the providers.
 */
package co.mellaren.app.huddles.notifications;

import co.mellaren.apollo.ApolloService;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class HuddlesNotificationsViewModel_Factory implements Provider {
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public HuddlesNotificationsViewModel_Factory(Provider<ApolloService> apolloServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public HuddlesNotificationsViewModel get() {
        // Every call asks both providers again, so whether values are shared depends on how the
        // providers are scoped.
        return newInstance(this.apolloServiceProvider.get(), this.savedStateHandleProvider.get());
    }

    public static HuddlesNotificationsViewModel_Factory create(Provider<ApolloService> apolloServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new HuddlesNotificationsViewModel_Factory(apolloServiceProvider, savedStateHandleProvider);
    }

    /**
     * Builds the ViewModel directly from ready values without going through providers.
     */
    public static HuddlesNotificationsViewModel newInstance(ApolloService apolloService, SavedStateHandle savedStateHandle) {
        return new HuddlesNotificationsViewModel(apolloService, savedStateHandle);
    }
}
