package co.mellaren.app.huddles.notifications;

import co.mellaren.apollo.ApolloService;

import f0.s.l0_2;

import l0.a.a;

/**
 * Builds HuddlesNotificationsViewModel, reading both providers again on every get().
 */
public final class HuddlesNotificationsViewModel_Factory implements a {
    private final a<ApolloService> apolloServiceProvider;
    private final a<l0_2> savedStateHandleProvider;

    /**
     * The argument order is service, then saved state. create and newInstance keep the same order.
     */
    public HuddlesNotificationsViewModel_Factory(a<ApolloService> apolloServiceProvider, a<l0_2> savedStateHandleProvider) {
        this.apolloServiceProvider = apolloServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    @Override
    public HuddlesNotificationsViewModel get() {
        return newInstance(this.apolloServiceProvider.get(), this.savedStateHandleProvider.get());
    }

    public static HuddlesNotificationsViewModel_Factory create(a<ApolloService> apolloServiceProvider, a<l0_2> savedStateHandleProvider) {
        return new HuddlesNotificationsViewModel_Factory(apolloServiceProvider, savedStateHandleProvider);
    }

    public static HuddlesNotificationsViewModel newInstance(ApolloService apolloService, l0_2 savedStateHandle) {
        return new HuddlesNotificationsViewModel(apolloService, savedStateHandle);
    }
}
