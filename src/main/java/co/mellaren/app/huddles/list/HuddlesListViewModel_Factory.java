/*
 * Builds a HuddlesListViewModel from three providers. get pulls one value from each provider on
 * every call and passes them to newInstance. Each call therefore yields a new view model, holding
 * whatever the providers return at that moment.
 */
package co.mellaren.app.huddles.list;

import app.firebase.RemoteConfigManager;

import app.firebase.UserSession;

import co.mellaren.apollo.ApolloService;

import javax.inject.Provider;

public final class HuddlesListViewModel_Factory implements Provider {
    private final Provider<UserSession> accountManagerProvider;
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<RemoteConfigManager> firebaseConfigManagerProvider;

    /**
     * Only the providers are stored. Nothing is resolved until get is called.
     */
    public HuddlesListViewModel_Factory(Provider<UserSession> accountManagerProvider, Provider<ApolloService> apolloServiceProvider, Provider<RemoteConfigManager> firebaseConfigManagerProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.apolloServiceProvider = apolloServiceProvider;
        this.firebaseConfigManagerProvider = firebaseConfigManagerProvider;
    }

    @Override
    public HuddlesListViewModel get() {
        // Values are fetched in the order session, service, config, which is the order newInstance
        // expects.
        return newInstance(this.accountManagerProvider.get(), this.apolloServiceProvider.get(), this.firebaseConfigManagerProvider.get());
    }

    /**
     * Same as calling the constructor, and it takes the arguments in the same order.
     */
    public static HuddlesListViewModel_Factory create(Provider<UserSession> accountManagerProvider, Provider<ApolloService> apolloServiceProvider, Provider<RemoteConfigManager> firebaseConfigManagerProvider) {
        return new HuddlesListViewModel_Factory(accountManagerProvider, apolloServiceProvider, firebaseConfigManagerProvider);
    }

    /**
     * Passes the three values straight to the HuddlesListViewModel constructor without checking
     * them, so nulls are passed on as they are.
     */
    public static HuddlesListViewModel newInstance(UserSession accountManager, ApolloService apolloService, RemoteConfigManager firebaseConfigManager) {
        return new HuddlesListViewModel(accountManager, apolloService, firebaseConfigManager);
    }
}
