/*
 * Builds HuddlesMessagesPageViewModel instances from four providers: the Apollo service, the
 * remote config manager, the saved state handle and the app preferences. get pulls one value from
 * each provider per call and hands them to newInstance. create is the static way to wire the
 * providers. The constructor and create take the saved state provider before the preferences
 * provider, which is not the order the fields are declared in, so pass arguments by position with
 * care.
 */
package co.mellaren.app.huddles.messages.page;

import app.firebase.RemoteConfigManager;

import app.preferences.AppPreferences;

import co.mellaren.apollo.ApolloService;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class HuddlesMessagesPageViewModel_Factory implements Provider {
    private final Provider<ApolloService> apolloServiceProvider;
    /**
     * Supplies the RemoteConfigManager passed as the ViewModel's second argument.
     */
    private final Provider<RemoteConfigManager> firebaseConfigManagerProvider;
    private final Provider<AppPreferences> prefManagerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public HuddlesMessagesPageViewModel_Factory(Provider<ApolloService> apolloServiceProvider, Provider<RemoteConfigManager> firebaseConfigManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreferences> prefManagerProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public HuddlesMessagesPageViewModel get() {
        // Every call asks each provider again, so whether dependencies are shared depends on how
        // those providers are scoped.
        return newInstance(this.apolloServiceProvider.get(), this.firebaseConfigManagerProvider.get(), this.savedStateHandleProvider.get(), this.prefManagerProvider.get());
    }

    public static HuddlesMessagesPageViewModel_Factory create(Provider<ApolloService> apolloServiceProvider, Provider<RemoteConfigManager> firebaseConfigManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreferences> prefManagerProvider) {
        return new HuddlesMessagesPageViewModel_Factory(apolloServiceProvider, firebaseConfigManagerProvider, savedStateHandleProvider, prefManagerProvider);
    }

    /**
     * Builds the ViewModel directly from ready values without going through providers.
     */
    public static HuddlesMessagesPageViewModel newInstance(ApolloService apolloService, RemoteConfigManager remoteConfigManager, SavedStateHandle savedStateHandle, AppPreferences appPreferences) {
        return new HuddlesMessagesPageViewModel(apolloService, remoteConfigManager, savedStateHandle, appPreferences);
    }
}
