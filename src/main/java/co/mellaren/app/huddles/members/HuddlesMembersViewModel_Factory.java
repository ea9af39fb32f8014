/*
 * Builds a HuddlesMembersViewModel from three providers. get resolves each provider once per call
 * and hands the values to newInstance. Every call therefore creates a fresh view model, and each
 * gets its own SavedStateHandle from whatever that provider supplies.
 */
package co.mellaren.app.huddles.members;

import androidx.lifecycle.SavedStateHandle;

import app.firebase.UserSession;

import co.mellaren.apollo.ApolloService;

import javax.inject.Provider;

public final class HuddlesMembersViewModel_Factory implements Provider {
    private final Provider<UserSession> accountManagerProvider;
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameter order is service, session, saved state, which differs from the order the fields
     * are declared in. create, get and newInstance all keep the parameter order.
     */
    public HuddlesMembersViewModel_Factory(Provider<ApolloService> apolloServiceProvider, Provider<UserSession> accountManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public HuddlesMembersViewModel get() {
        // A provider that throws stops the build before any view model is made.
        return newInstance(this.apolloServiceProvider.get(), this.accountManagerProvider.get(), this.savedStateHandleProvider.get());
    }

    /**
     * Same as the constructor, with the same argument order.
     */
    public static HuddlesMembersViewModel_Factory create(Provider<ApolloService> apolloServiceProvider, Provider<UserSession> accountManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new HuddlesMembersViewModel_Factory(apolloServiceProvider, accountManagerProvider, savedStateHandleProvider);
    }

    /**
     * Forwards the values unchanged to the HuddlesMembersViewModel constructor.
     */
    public static HuddlesMembersViewModel newInstance(ApolloService apolloService, UserSession accountManager, SavedStateHandle savedStateHandle) {
        return new HuddlesMembersViewModel(apolloService, accountManager, savedStateHandle);
    }
}
