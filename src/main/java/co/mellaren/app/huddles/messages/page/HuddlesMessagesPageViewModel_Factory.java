package co.mellaren.app.huddles.messages.page;

import app.firebase.RemoteConfigManager;

import app.preferences.AppPreferences;

import co.mellaren.apollo.ApolloService;

import f0.s.l0_2;

import l0.a.a;

/**
 * Builds HuddlesMessagesPageViewModel and reads every provider again on each get(). Whether the
 * values are shared is up to each provider.
 */
public final class HuddlesMessagesPageViewModel_Factory implements a {
    private final a<ApolloService> apolloServiceProvider;
    private final a<RemoteConfigManager> firebaseConfigManagerProvider;
    private final a<AppPreferences> prefManagerProvider;
    private final a<l0_2> savedStateHandleProvider;

    /**
     * The parameter order (service, config, saved state, preferences) differs from the field
     * order. create, get and newInstance all follow the parameter order.
     */
    public HuddlesMessagesPageViewModel_Factory(a<ApolloService> apolloServiceProvider, a<RemoteConfigManager> firebaseConfigManagerProvider, a<l0_2> savedStateHandleProvider, a<AppPreferences> prefManagerProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.prefManagerProvider = prefManagerProvider;
    }

    @Override
    public HuddlesMessagesPageViewModel get() {
        return newInstance(this.apolloServiceProvider.get(), this.firebaseConfigManagerProvider.get(), this.savedStateHandleProvider.get(), this.prefManagerProvider.get());
    }

    public static HuddlesMessagesPageViewModel_Factory create(a<ApolloService> apolloServiceProvider, a<RemoteConfigManager> firebaseConfigManagerProvider, a<l0_2> savedStateHandleProvider, a<AppPreferences> prefManagerProvider) {
        return new HuddlesMessagesPageViewModel_Factory(apolloServiceProvider, firebaseConfigManagerProvider, savedStateHandleProvider, prefManagerProvider);
    }

    /**
     * Static, so callers that already hold the four values can build the view model without a
     * factory.
     */
    public static HuddlesMessagesPageViewModel newInstance(ApolloService apolloService, RemoteConfigManager remoteConfigManager, l0_2 savedStateHandle, AppPreferences appPreferences) {
        return new HuddlesMessagesPageViewModel(apolloService, remoteConfigManager, savedStateHandle, appPreferences);
    }
}
