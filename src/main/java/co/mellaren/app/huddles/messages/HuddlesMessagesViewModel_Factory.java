/*
 * Builds a HuddlesMessagesViewModel from five providers: service, session, saved state,
 * preferences and tracker. get resolves every provider once per call and passes the values to
 * newInstance in that order. Each call makes a separate view model that holds whatever those
 * providers return at that moment.
 */
package co.mellaren.app.huddles.messages;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.MixpanelTracker;

import app.firebase.UserSession;

import app.preferences.AppPreferences;

import co.mellaren.apollo.ApolloService;

import javax.inject.Provider;

public final class HuddlesMessagesViewModel_Factory implements Provider {
    private final Provider<UserSession> accountManagerProvider;
    private final Provider<ApolloService> apolloServiceProvider;
    private final Provider<MixpanelTracker> mixpanelManagerProvider;
    private final Provider<AppPreferences> prefManagerProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Parameter order is service, session, saved state, preferences, tracker, which is not the
     * order the fields are declared in. get, create and newInstance all follow this parameter
     * order, so a change here must be made in each of them.
     */
    public HuddlesMessagesViewModel_Factory(Provider<ApolloService> apolloServiceProvider, Provider<UserSession> accountManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreferences> prefManagerProvider, Provider<MixpanelTracker> mixpanelManagerProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.prefManagerProvider = prefManagerProvider;
        this.mixpanelManagerProvider = mixpanelManagerProvider;
    }

    @Override
    public HuddlesMessagesViewModel get() {
        // Providers are resolved left to right. If one throws, the ones after it are not reached
        // and no view model is built.
        return newInstance(this.apolloServiceProvider.get(), this.accountManagerProvider.get(), this.savedStateHandleProvider.get(), this.prefManagerProvider.get(), this.mixpanelManagerProvider.get());
    }

    /**
     * Same as the constructor, with the same five arguments in the same order.
     */
    public static HuddlesMessagesViewModel_Factory create(Provider<ApolloService> apolloServiceProvider, Provider<UserSession> accountManagerProvider, Provider<SavedStateHandle> savedStateHandleProvider, Provider<AppPreferences> prefManagerProvider, Provider<MixpanelTracker> mixpanelManagerProvider) {
        return new HuddlesMessagesViewModel_Factory(apolloServiceProvider, accountManagerProvider, savedStateHandleProvider, prefManagerProvider, mixpanelManagerProvider);
    }

    /**
     * Forwards all five values unchanged to the HuddlesMessagesViewModel constructor, with no null
     * checks.
     */
    public static HuddlesMessagesViewModel newInstance(ApolloService apolloService, UserSession accountManager, SavedStateHandle savedStateHandle, AppPreferences prefManager, MixpanelTracker mixpanelManager) {
        return new HuddlesMessagesViewModel(apolloService, accountManager, savedStateHandle, prefManager, mixpanelManager);
    }
}
