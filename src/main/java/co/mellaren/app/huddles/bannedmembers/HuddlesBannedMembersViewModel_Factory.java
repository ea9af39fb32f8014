/*
 * Builds HuddlesBannedMembersViewModel from providers of its three dependencies: an Apollo
 * service, a user session and a saved state handle. create wraps the providers in a factory, get
 * pulls one value from each provider per call, and newInstance passes the values straight to the
 * constructor.
 */
package co.mellaren.app.huddles.bannedmembers;

import app.firebase.UserSession;

import co.mellaren.apollo.ApolloService;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class HuddlesBannedMembersViewModel_Factory implements Provider<HuddlesBannedMembersViewModel> {
  private final Provider<ApolloService> apolloServiceProvider;

  private final Provider<UserSession> accountManagerProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public HuddlesBannedMembersViewModel_Factory(Provider<ApolloService> apolloServiceProvider,
                                               Provider<UserSession> accountManagerProvider,
                                               Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apolloServiceProvider = apolloServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public HuddlesBannedMembersViewModel get() {
    // Each call asks every provider again, so whether instances are shared depends on how those
    // providers are scoped, not on this factory.
    return newInstance(apolloServiceProvider.get(), accountManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static HuddlesBannedMembersViewModel_Factory create(
      Provider<ApolloService> apolloServiceProvider, Provider<UserSession> accountManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new HuddlesBannedMembersViewModel_Factory(apolloServiceProvider, accountManagerProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold the three dependencies skip the providers.
   */
  public static HuddlesBannedMembersViewModel newInstance(ApolloService apolloService,
      UserSession accountManager, SavedStateHandle savedStateHandle) {
    return new HuddlesBannedMembersViewModel(apolloService, accountManager, savedStateHandle);
  }
}
