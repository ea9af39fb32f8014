/*
 * Wires the app's object graph for Dagger Hilt as a chain of nested components: AppComponent keeps
 * app-wide objects, ActivityRetainedComponent hands out activity components, ActivityComponent
 * supplies the view model factory and fills MainActivity, and FragmentComponent serves fragments.
 * Each app-wide object sits in a volatile field that starts as a MemoizedSentinel and is replaced
 * by the real object the first time its getter runs, under a lock on that field's own sentinel.
 * View models are built on demand by SwitchingProvider, which picks a constructor by an integer
 * index and pulls shared dependencies from the AppComponent getters. Callers go Builder, then
 * retainedComponentBuilder().build(), then activityComponentBuilder().activity(...).build(), then
 * fragmentComponentBuilder().fragment(...).build(). Every level keeps a reference to the same
 * AppComponent, so all of them share one set of cached objects.
 */
package app2;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.fingerprintjs.android.fpjs_pro.FingerprintJS;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import co.mellaren.apollo.ApolloService;
import co.mellaren.apollo.ApolloServiceImpl;
import co.mellaren.app.ClashApplication;
import co.mellaren.app.MainActivity;
import co.mellaren.app.activity.MyActivitiesFragment;
import co.mellaren.app.activity.MyActivitiesViewModel;
import co.mellaren.app.camera.record.CameraRecordFragment;
import co.mellaren.app.camera.upload.VideoUploadFragment;
import co.mellaren.app.camera.upload.VideoUploadViewModel;
import co.mellaren.app.chat.create.ChatCreateFragment;
import co.mellaren.app.chat.create.ChatCreateViewModel;
import co.mellaren.app.chat.list.ChatListFragment;
import co.mellaren.app.chat.list.ChatListViewModel;
import co.mellaren.app.chat.messages.ChatMessagesFragment;
import co.mellaren.app.chat.messages.ChatMessagesViewModel;
import co.mellaren.app.discovery.DiscoveryFragment;
import co.mellaren.app.discovery.DiscoveryViewModel;
import co.mellaren.app.discovery.search.DiscoverySearchFragment;
import co.mellaren.app.discovery.search.DiscoverySearchViewModel;
import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsFragment;
import co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel;
import co.mellaren.app.discovery.search.hashtags.DiscoverySearchHashTagsViewModel;
import co.mellaren.app.drarivik.DropShopFragment;
import co.mellaren.app.drarivik.DropShopViewModel;
import co.mellaren.app.drarivik.iab.BillingHelper;
import co.mellaren.app.get_paid.GetPaidFragment;
import co.mellaren.app.get_paid.GetPaidViewModel;
import co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersFragment;
import co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersViewModel;
import co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.list.HuddlesListFragment;
import co.mellaren.app.huddles.list.HuddlesListViewModel;
import co.mellaren.app.huddles.list.HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.members.HuddlesMembersFragment;
import co.mellaren.app.huddles.members.HuddlesMembersViewModel;
import co.mellaren.app.huddles.members.HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.messages.HuddlesMessagesFragment;
import co.mellaren.app.huddles.messages.HuddlesMessagesViewModel;
import co.mellaren.app.huddles.messages.HuddlesMessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageFragment;
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageViewModel;
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.notifications.HuddlesNotificationsFragment;
import co.mellaren.app.huddles.notifications.HuddlesNotificationsViewModel;
import co.mellaren.app.huddles.notifications.HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.settings.HuddlesSettingsFragment;
import co.mellaren.app.huddles.settings.HuddlesSettingsViewModel;
import co.mellaren.app.huddles.settings.HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import co.mellaren.app.huddles.stream.StreamService;
import co.mellaren.app.huddles.stream.StreamServiceImpl;
import co.mellaren.app.loggedIn.LoggedInFragment;
import co.mellaren.app.loggedIn.LoggedInViewModel;
import co.mellaren.app.login.LoginFragment;
import co.mellaren.app.login.LoginViewModel;
import co.mellaren.app.mission_control.MissionControlFragment;
import co.mellaren.app.mission_control.MissionControlViewModel;
import co.mellaren.app.my_profile.edit.MyProfileEditFragment;
import co.mellaren.app.my_profile.edit.MyProfileEditViewModel;
import co.mellaren.app.my_profile.main.MyProfileFragment;
import co.mellaren.app.my_profile.main.MyProfileViewModel;
import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateFragment;
import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateViewModel;
import co.mellaren.app.onboarding.follow.OnboardingFollowFragment;
import co.mellaren.app.onboarding.follow.OnboardingFollowViewModel;
import co.mellaren.app.onboarding.notif.OnboardingNotifFragment;
import co.mellaren.app.onboarding.notif.OnboardingNotifViewModel;
import co.mellaren.app.onboarding.photo.OnboardingPhotoFragment;
import co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel;
import co.mellaren.app.onboarding.username.OnboardingUsernameFragment;
import co.mellaren.app.onboarding.username.OnboardingUsernameViewModel;
import co.mellaren.app.profile.main.ProfileFragment;
import co.mellaren.app.profile.main.ProfileViewModel;
import co.mellaren.app.profile.subs.drawer.SubsDrawerFragment;
import co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel;
import co.mellaren.app.root.RootFragment;
import co.mellaren.app.root.RootViewModel;
import co.mellaren.app.settings.followers.SettingsFollowersFragment;
import co.mellaren.app.settings.followers.SettingsFollowersVm;
import co.mellaren.app.settings.following.SettingsFollowingFragment;
import co.mellaren.app.settings.following.SettingsFollowingVm;
import co.mellaren.app.settings.main.SettingsMainFragment;
import co.mellaren.app.settings.main.SettingsMainViewModel;
import co.mellaren.app.settings.notifications.SettingsNotificationsFragment;
import co.mellaren.app.settings.notifications.SettingsNotificationsViewModel;
import co.mellaren.app.settings.stats.SettingsStatsFragment;
import co.mellaren.app.settings.stats.SettingsStatsViewModel;
import co.mellaren.app.settings.subscriptions.SettingsSubscriptionsFragment;
import co.mellaren.app.settings.subscriptions.SettingsSubscriptionsViewModel;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageFragment;
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel;
import co.mellaren.app.dortezo.set_price.SubsSetupSetPriceFragment;
import co.mellaren.app.dortezo.set_price.SubsSetupSetPriceViewModel;
import co.mellaren.app.dortezo.summary.SubsSetupSummaryFragment;
import co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel;
import co.mellaren.app.subscribers.SubscribersFragment;
import co.mellaren.app.subscribers.SubscribersFragmentViewModel;
import co.mellaren.app.support.WebViewFragment;
import co.mellaren.app.sytetia.TopFansFragment;
import co.mellaren.app.sytetia.TopFansViewModel;
import co.mellaren.app.video_feed.VideoFeedFragment;
import co.mellaren.app.video_feed.VideoFeedViewModel;
import co.mellaren.app.video_feed.page.VideoFeedPageFragment;
import co.mellaren.app.wallet.WalletContainerFragment;
import co.mellaren.app.wallet.WalletContainerViewModel;
import co.mellaren.app.wallet.activity.WalletActivityFragment;
import co.mellaren.app.wallet.activity.WalletActivityViewModel;
import co.mellaren.app.wallet.landing.WalletLandingFragment;
import co.mellaren.app.wallet.landing.WalletLandingViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import java.util.Map;
import java.util.Objects;

import javax.inject.Provider;

import app.ActivityMapper;
import app.firebase.RemoteConfigManager;
import app.firebase.Subscribers;
import app.firebase.UserSession;
import app.deeplink.DeepLinkHandler;
import app.interactors.UserNewVideoCountInteractor;
import app.paging.UploadService;
import app.analytics.MixpanelTracker;
import app.missioncontrol.creators.cache.CreatorsDataSource;
import app.video_feed.page.VideoFeedEmptyFragment;
import app.drarivik.markers.EmptyMarkerA;
import app.drarivik.markers.EmptyMarkerB;
import app.drarivik.markers.EmptyMarkerC;
import app.preferences.AppPreferences;

import kotlinx.coroutines.GlobalScope;

/**
 * Root of the graph, one instance per Builder.build() call. It holds the context module, the
 * marker modules and the lazily filled fields that every nested component reads through the static
 * getters below, so two AppComponents never share cached objects with each other.
 */
public final class AppComponent extends BaseComponentHost {

    /**
     * Passed to ActivityMapper to build the fingerprint client, and again to
     * provideRemoteConfigManager each time a view model needs the RemoteConfigManager.
     */
    public final EmptyMarkerB appModule;

    /**
     * Source of the Context for every provideContext call in this class. It is exactly what
     * Builder received, so it is null when Builder.applicationContextModule was never called.
     */
    public final ApplicationContextModule appContextProvider;

    public final EmptyMarkerA apolloModule;

    public final EmptyMarkerC streamModule;

    // Scoped bindings hold a sentinel until they are created on first use
    public volatile Object sharedHelper = new MemoizedSentinel();

    /**
     * Holds the AppPreferences built from the application context once getLocalStorage has run.
     * The GetPaid, HuddlesMessagesPage, HuddlesMessages, MyProfile, Profile and WalletContainer
     * view models and MainActivity.prefManager all receive this one object.
     */
    public volatile Object localStorage = new MemoizedSentinel();

    /**
     * Holds the FingerprintJS client from ActivityMapper.createFingerprintClient after the first
     * getApolloService call. Only the client is cached here, not the ApolloService built from it.
     */
    public volatile Object fingerprintClient = new MemoizedSentinel();

    /**
     * Holds the MixpanelTracker returned by getPreferences, created from the application context
     * on first use; it is not a preferences store, whatever the field name suggests.
     */
    public volatile Object preferences = new MemoizedSentinel();

    /**
     * Holds the UserSession captured from UserSession.instance on the first getSessionStore call;
     * later changes to that static are not seen through this field.
     */
    public volatile Object sessionStore = new MemoizedSentinel();

    /**
     * Holds the UserNewVideoCountInteractor, filled either by a direct
     * getUserNewVideoCountInteractor call or as a side effect of the first getNewVideoCountStore
     * call.
     */
    public volatile Object userNewVideoCount = new MemoizedSentinel();

    /**
     * Holds the CreatorsDataSource returned by getNewVideoCountStore; among the view models only
     * MissionControlViewModel, index 18, asks for it.
     */
    public volatile Object newVideoCount = new MemoizedSentinel();

    /**
     * Holds the single BillingHelper handed to both DropShopViewModel (index 7) and
     * LoggedInViewModel (index 16).
     */
    public volatile Object billingHelper = new MemoizedSentinel();

    /**
     * Holds the UploadService returned by getStreamHelper, shared by the HuddlesSettings,
     * MyProfileEdit, OnboardingPhoto and VideoUpload view models.
     */
    public volatile Object streamHelper = new MemoizedSentinel();

    /**
     * Holds the Subscribers object. No getter exists for it; it is filled only inside
     * SwitchingProvider case 16, the first time a LoggedInViewModel is built.
     */
    public volatile Object sessionManager = new MemoizedSentinel();

    /**
     * Points at this instance and is what retainedComponentBuilder passes on, so nested components
     * read and fill the same cached fields as this one.
     */
    public final AppComponent self;

    /**
     * Stores the modules as given and ignores the marker, which Builder.build passes as null. The
     * sentinel fields are already set by their initializers before this body runs, so every getter
     * sees a sentinel, never null, on first use.
     */
    public AppComponent(EmptyMarkerA apolloModule, EmptyMarkerB appModule,
            ApplicationContextModule appContextProvider, EmptyMarkerC streamModule, ComponentMarker marker) {
        this.self = this;
        this.appModule = appModule;
        this.appContextProvider = appContextProvider;
        this.apolloModule = apolloModule;
        this.streamModule = streamModule;
    }

    /**
     * Returns the one AppPreferences for this component using double-checked locking. An unlocked
     * read of the volatile field serves every call after the first; on a cold field the thread
     * locks that field's sentinel and reads again, so two threads racing on first use still build
     * only one instance. Each field has its own sentinel, so building this object does not wait on
     * locks held for other fields.
     */
    public static AppPreferences getLocalStorage(AppComponent appComponent) {
        Object local = appComponent.localStorage;
        if (local instanceof MemoizedSentinel) {
            // The lock is the sentinel read a moment ago. The field is re-read inside because
            // another thread may have replaced it while this one waited for the lock.
            synchronized (local) {
                local = appComponent.localStorage;
                if (local instanceof MemoizedSentinel) {
                    local = new AppPreferences(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextProvider)
                    );
                    // Dagger's reentrantCheck throws if the field already holds a different real
                    // object, which can only happen if the construction above re-entered this
                    // getter and stored its own copy.
                    DoubleCheck.reentrantCheck(appComponent.localStorage, local);
                    // Written only after construction finishes, so the volatile write publishes a
                    // fully built object to threads taking the unlocked path.
                    appComponent.localStorage = local;
                }
            }
        }
        return (AppPreferences) local;
    }

    /**
     * Same double-checked pattern as getLocalStorage, but it yields the MixpanelTracker kept in
     * the preferences field. That tracker feeds HuddlesMessages, Login, all five onboarding view
     * models and MainActivity.mixpanelManager.
     */
    public static MixpanelTracker getPreferences(AppComponent appComponent) {
        Object mixpanel = appComponent.preferences;
        if (mixpanel instanceof MemoizedSentinel) {
            synchronized (mixpanel) {
                mixpanel = appComponent.preferences;
                if (mixpanel instanceof MemoizedSentinel) {
                    mixpanel = new MixpanelTracker(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextProvider)
                    );
                    DoubleCheck.reentrantCheck(appComponent.preferences, mixpanel);
                    appComponent.preferences = mixpanel;
                }
            }
        }
        return (MixpanelTracker) mixpanel;
    }

    /**
     * Caches whatever UserSession.instance holds on the first call, creating one when that static
     * is still null. Later calls return the cached object even if UserSession.instance is
     * reassigned afterwards, so this component and the static point at the same session only while
     * no other code replaces the static.
     */
    public static UserSession getSessionStore(AppComponent appComponent) {
        Object sessionStore = appComponent.sessionStore;
        if (sessionStore instanceof MemoizedSentinel) {
            synchronized (sessionStore) {
                sessionStore = appComponent.sessionStore;
                if (sessionStore instanceof MemoizedSentinel) {
                    // Reuses an existing UserSession.instance, so code that set the static before
                    // this call and every view model built here end up with one session object.
                    if (UserSession.instance == null) {
                        UserSession.instance = new UserSession();
                    }
                    sessionStore = UserSession.instance;
                    DoubleCheck.reentrantCheck(appComponent.sessionStore, sessionStore);
                    appComponent.sessionStore = sessionStore;
                }
            }
        }
        return (UserSession) sessionStore;
    }

    /**
     * Builds the CreatorsDataSource around the cached interactor. Creation nests lazy builds:
     * while holding the newVideoCount lock it may take the userNewVideoCount lock, and that one
     * may take the fingerprintClient lock inside getApolloService. Any new path that takes these
     * locks in the opposite order could leave two threads waiting on each other.
     */
    public static CreatorsDataSource getNewVideoCountStore(AppComponent appComponent) {
        Object newVideoCount = appComponent.newVideoCount;
        if (newVideoCount instanceof MemoizedSentinel) {
            synchronized (newVideoCount) {
                newVideoCount = appComponent.newVideoCount;
                if (newVideoCount instanceof MemoizedSentinel) {
                    // Worked case: for the first MissionControlViewModel, Java evaluates its
                    // arguments left to right, so getApolloService has already filled
                    // fingerprintClient before this getter runs, and here only userNewVideoCount
                    // and newVideoCount are newly created.
                    newVideoCount = new CreatorsDataSource(
                            appComponent.getUserNewVideoCountInteractor()
                    );
                    DoubleCheck.reentrantCheck(appComponent.newVideoCount, newVideoCount);
                    appComponent.newVideoCount = newVideoCount;
                }
            }
        }
        return (CreatorsDataSource) newVideoCount;
    }

    /**
     * Creates the BillingHelper once from the application context, an ApolloService,
     * RemoteConfigManager.Companion.getInstance() and GlobalScope. Unlike the view models, it does
     * not get its config manager through ActivityMapper.provideRemoteConfigManager, so the two
     * routes meet only if both return the same instance.
     */
    public static BillingHelper getBillingHelper(AppComponent appComponent) {
        Object billingHelper = appComponent.billingHelper;
        if (billingHelper instanceof MemoizedSentinel) {
            synchronized (billingHelper) {
                billingHelper = appComponent.billingHelper;
                if (billingHelper instanceof MemoizedSentinel) {
                    // The ApolloService is fetched once here and kept by the helper. Later
                    // getApolloService calls go back to createInstance, so whether they return
                    // this same object depends on that factory. On a cold component this call also
                    // takes the fingerprintClient lock while the billingHelper lock is held.
                    billingHelper = new BillingHelper(
                            ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextProvider),
                            appComponent.getApolloService(),
                            RemoteConfigManager.Companion.getInstance(),
                            GlobalScope.INSTANCE
                    );
                    DoubleCheck.reentrantCheck(appComponent.billingHelper, billingHelper);
                    appComponent.billingHelper = billingHelper;
                }
            }
        }
        return (BillingHelper) billingHelper;
    }

    /**
     * Lazily creates one UploadService with no dependencies and caches it in streamHelper with the
     * same double-checked locking as the other getters.
     */
    public static UploadService getStreamHelper(AppComponent appComponent) {
        Object streamHelper = appComponent.streamHelper;
        if (streamHelper instanceof MemoizedSentinel) {
            synchronized (streamHelper) {
                streamHelper = appComponent.streamHelper;
                if (streamHelper instanceof MemoizedSentinel) {
                    streamHelper = new UploadService();
                    DoubleCheck.reentrantCheck(appComponent.streamHelper, streamHelper);
                    appComponent.streamHelper = streamHelper;
                }
            }
        }
        return (UploadService) streamHelper;
    }

    /**
     * Not cached in this component: each call asks StreamServiceImpl.Companion.getInstance with
     * the application context, so whether callers share one service depends on that method. Login,
     * Root and SettingsMain view models are the ones that use it.
     */
    public static StreamService getStreamService(AppComponent appComponent) {
        StreamServiceImpl streamService = StreamServiceImpl.Companion.getInstance(
                ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextProvider)
        );
        // A null from getInstance becomes a NullPointerException with this message right here,
        // before it can reach a view model constructor.
        Objects.requireNonNull(streamService, "Cannot return null from a non-@Nullable @Provides method");
        return streamService;
    }

    /**
     * Hands out a fresh ComponentBuilder on each call. Every build() from one yields a separate
     * ActivityRetainedComponent with its own lifecycle field but the same AppComponent caches.
     */
    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ComponentBuilder(self, null);
    }

    /**
     * Caches only the FingerprintJS client, created once by ActivityMapper from appModule and the
     * application context. The ApolloServiceImpl is requested from createInstance on every call,
     * and 39 of the 46 view model cases make such a call each time they construct a view model.
     */
    public final ApolloService getApolloService() {
        Object fingerprintClient = this.fingerprintClient;
        if (fingerprintClient instanceof MemoizedSentinel) {
            synchronized (fingerprintClient) {
                fingerprintClient = this.fingerprintClient;
                if (fingerprintClient instanceof MemoizedSentinel) {
                    fingerprintClient = ActivityMapper.createFingerprintClient(appModule, ApplicationContextModule_ProvideContextFactory.provideContext(appContextProvider));
                    DoubleCheck.reentrantCheck(this.fingerprintClient, fingerprintClient);
                    this.fingerprintClient = fingerprintClient;
                }
            }
        }
        // Runs outside the lock, so concurrent callers may each call createInstance with the same
        // cached client at once.
        ApolloServiceImpl apolloService = ApolloServiceImpl.Companion.createInstance((FingerprintJS) fingerprintClient);
        // A null result throws NullPointerException here with the given message instead of being
        // handed to a constructor.
        Objects.requireNonNull(apolloService, "Cannot return null from a non-@Nullable @Provides method");
        return apolloService;
    }

    /**
     * Caches one UserNewVideoCountInteractor. Its ApolloService is obtained while this field's
     * lock is held, so a first call on a cold component may also take the fingerprintClient lock.
     */
    public final UserNewVideoCountInteractor getUserNewVideoCountInteractor() {
        Object userNewVideoCount = this.userNewVideoCount;
        if (userNewVideoCount instanceof MemoizedSentinel) {
            synchronized (userNewVideoCount) {
                userNewVideoCount = this.userNewVideoCount;
                if (userNewVideoCount instanceof MemoizedSentinel) {
                    userNewVideoCount = new UserNewVideoCountInteractor(getApolloService());
                    DoubleCheck.reentrantCheck(this.userNewVideoCount, userNewVideoCount);
                    this.userNewVideoCount = userNewVideoCount;
                }
            }
        }
        return (UserNewVideoCountInteractor) userNewVideoCount;
    }

    @Override
    public void injectApplication(ClashApplication injectedApplication) {
        // no annotated fields
    }

    /**
     * Middle level between the app and its activities. It owns the retained lifecycle and hands
     * out ActivityComponentBuilders, and it is the object ViewModelComponent and the builders
     * carry alongside the AppComponent.
     */
    public static final class ActivityRetainedComponent extends BaseScreen {

        public final AppComponent appComponent;

        public volatile Object lifecycle = new MemoizedSentinel();

        public final ActivityRetainedComponent self;

        /**
         * The marker argument is ignored; ComponentBuilder.build passes null for it.
         */
        public ActivityRetainedComponent(AppComponent appComponent, ComponentMarker marker) {
            this.self = this;
            this.appComponent = appComponent;
        }

        /**
         * Returns one lifecycle object per retained component, created lazily by
         * ActivityRetainedComponentManager_Lifecycle_Factory.newInstance under the same
         * double-checked locking as the AppComponent getters. Two retained components therefore
         * never share a lifecycle.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object lifecycle = this.lifecycle;
            if (lifecycle instanceof MemoizedSentinel) {
                synchronized (lifecycle) {
                    lifecycle = this.lifecycle;
                    if (lifecycle instanceof MemoizedSentinel) {
                        lifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        DoubleCheck.reentrantCheck(this.lifecycle, lifecycle);
                        this.lifecycle = lifecycle;
                    }
                }
            }
            return (ActivityRetainedLifecycle) lifecycle;
        }

        /**
         * Each call returns a new builder bound to this retained component, so every activity
         * built from it shares this lifecycle and the AppComponent caches.
         */
        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityComponentBuilder(appComponent, self, null);
        }

        /**
         * Scope for view model construction. It carries the SavedStateHandle given to its builder
         * and lazily keeps one SwitchingProvider per view model type, so every view model built
         * through this instance receives that same handle.
         */
        public static final class ViewModelComponent extends BaseDialogFragment {

            public final AppComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public final ViewModelComponent self;

            /**
             * Each provider field starts null and is filled by getHiltViewModelMap. The index
             * given to its SwitchingProvider must match the case in SwitchingProvider.get that
             * constructs this type; here it is 0, for ChatCreateViewModel.
             */
            public volatile Provider<ChatCreateViewModel> chatCreate;

            public volatile Provider<ChatListViewModel> chatList;

            public volatile Provider<ChatMessagesViewModel> chatMessages;

            /**
             * Holds the provider for DiscoverySearchAccountsViewModel, index 3, whatever the field
             * name says.
             */
            public volatile Provider<DiscoverySearchAccountsViewModel> discoveryChatAccountsSearch;

            public volatile Provider<DiscoverySearchHashTagsViewModel> discoverySearchHashTags;

            public volatile Provider<DiscoverySearchViewModel> discoverySearch;

            public volatile Provider<DiscoveryViewModel> discovery;

            public volatile Provider<DropShopViewModel> dropShop;

            public volatile Provider<GetPaidViewModel> getPaid;

            public volatile Provider<HuddlesBannedMembersViewModel> huddlesBannedMembers;

            public volatile Provider<HuddlesListViewModel> huddlesList;

            public volatile Provider<HuddlesMembersViewModel> huddlesMembers;

            public volatile Provider<HuddlesMessagesPageViewModel> huddlesMessagesPage;

            public volatile Provider<HuddlesMessagesViewModel> huddlesMessages;

            public volatile Provider<HuddlesNotificationsViewModel> huddlesNotifications;

            public volatile Provider<HuddlesSettingsViewModel> huddlesSettings;

            public volatile Provider<LoggedInViewModel> loggedIn;

            public volatile Provider<LoginViewModel> login;

            public volatile Provider<MissionControlViewModel> missionControl;

            public volatile Provider<MyActivitiesViewModel> myActivities;

            public volatile Provider<MyProfileEditViewModel> myProfileEdit;

            public volatile Provider<MyProfileViewModel> myProfile;

            public volatile Provider<OnboardingBirthdateViewModel> onboardingBirthdate;

            public volatile Provider<OnboardingFollowViewModel> onboardingFollow;

            public volatile Provider<OnboardingNotifViewModel> onboardingNotif;

            public volatile Provider<OnboardingPhotoViewModel> onboardingPhoto;

            public volatile Provider<OnboardingUsernameViewModel> onboardingUsername;

            public volatile Provider<ProfileViewModel> profile;

            public volatile Provider<RootViewModel> root;

            public volatile Provider<SettingsFollowersVm> settingsFollowers;

            public volatile Provider<SettingsFollowingVm> settingsFollowing;

            public volatile Provider<SettingsMainViewModel> settingsMain;

            public volatile Provider<SettingsNotificationsViewModel> settingsNotifications;

            public volatile Provider<SettingsStatsViewModel> settingsStats;

            public volatile Provider<SettingsSubscriptionsViewModel> settingsSubscriptions;

            public volatile Provider<SubsDrawerViewModel> subsDrawer;

            public volatile Provider<SubsSetupPersonalMessageViewModel> subsSetupPersonalMessage;

            public volatile Provider<SubsSetupSetPriceViewModel> subsSetupSetPrice;

            public volatile Provider<SubsSetupSummaryViewModel> subsSetupSummary;

            public volatile Provider<SubscribersFragmentViewModel> subscribersFragment;

            public volatile Provider<TopFansViewModel> topFans;

            public volatile Provider<VideoFeedViewModel> videoFeed;

            public volatile Provider<VideoUploadViewModel> videoUpload;

            public volatile Provider<WalletActivityViewModel> walletActivity;

            public volatile Provider<WalletContainerViewModel> walletContainer;

            public volatile Provider<WalletLandingViewModel> walletLanding;

            /**
             * Whatever the builder received, possibly null. It is passed unchanged to the view
             * models that take a SavedStateHandle, namely indexes 2, 9, 11, 12, 13, 14, 15, 27,
             * 35, 36, 37, 38 and 41.
             */
            public final SavedStateHandle savedStateHandle;

            /**
             * Stores the three references and ignores the marker, which
             * ViewModelComponentBuilder.build passes as null.
             */
            public ViewModelComponent(AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    SavedStateHandle savedStateHandle, ComponentMarker marker) {
                this.self = this;
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
                this.savedStateHandle = savedStateHandle;
            }

            /**
             * Builds a map from each view model's fully qualified class name to the provider that
             * constructs it. The map is new on each call, but the providers are reused through the
             * fields above. Keys are literal strings, so renaming or moving a view model class
             * means changing this key and the matching entry in
             * ActivityComponent.getHiltInternalFactoryFactory together.
             */
            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // 46 is the entry count, one for each index from 0 to 45. A duplicate key would
                // make build() throw IllegalArgumentException, as Guava's ImmutableMap does.
                ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(46);
                Provider<ChatCreateViewModel> chatCreate = this.chatCreate;
                // Filled without a lock: a racing second call may build its own provider, but a
                // provider holds only this component and its index, so either copy constructs the
                // same type.
                if (chatCreate == null) {
                    chatCreate = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 0);
                    this.chatCreate = chatCreate;
                }
                // The pattern repeats for every entry below: provider indexes follow the field
                // order, and each key is the class name of the type that the matching case in
                // get() constructs.
                builder.put("co.mellaren.app.chat.create.ChatCreateViewModel", chatCreate);
                Provider<ChatListViewModel> chatList = this.chatList;
                if (chatList == null) {
                    chatList = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 1);
                    this.chatList = chatList;
                }
                builder.put("co.mellaren.app.chat.list.ChatListViewModel", chatList);
                Provider<ChatMessagesViewModel> chatMessages = this.chatMessages;
                if (chatMessages == null) {
                    chatMessages = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 2);
                    this.chatMessages = chatMessages;
                }
                builder.put("co.mellaren.app.chat.messages.ChatMessagesViewModel", chatMessages);
                Provider<DiscoverySearchAccountsViewModel> discoveryChatAccountsSearch = this.discoveryChatAccountsSearch;
                if (discoveryChatAccountsSearch == null) {
                    discoveryChatAccountsSearch = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 3);
                    this.discoveryChatAccountsSearch = discoveryChatAccountsSearch;
                }
                builder.put("co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel", discoveryChatAccountsSearch);
                Provider<DiscoverySearchHashTagsViewModel> discoverySearchHashTags = this.discoverySearchHashTags;
                if (discoverySearchHashTags == null) {
                    discoverySearchHashTags = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 4);
                    this.discoverySearchHashTags = discoverySearchHashTags;
                }
                builder.put("co.mellaren.app.discovery.search.hashtags.DiscoverySearchHashTagsViewModel", discoverySearchHashTags);
                Provider<DiscoverySearchViewModel> discoverySearch = this.discoverySearch;
                if (discoverySearch == null) {
                    discoverySearch = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 5);
                    this.discoverySearch = discoverySearch;
                }
                builder.put("co.mellaren.app.discovery.search.DiscoverySearchViewModel", discoverySearch);
                Provider<DiscoveryViewModel> discovery = this.discovery;
                if (discovery == null) {
                    discovery = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 6);
                    this.discovery = discovery;
                }
                builder.put("co.mellaren.app.discovery.DiscoveryViewModel", discovery);
                Provider<DropShopViewModel> dropShop = this.dropShop;
                if (dropShop == null) {
                    dropShop = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 7);
                    this.dropShop = dropShop;
                }
                builder.put("co.mellaren.app.drarivik.DropShopViewModel", dropShop);
                Provider<GetPaidViewModel> getPaid = this.getPaid;
                if (getPaid == null) {
                    getPaid = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 8);
                    this.getPaid = getPaid;
                }
                builder.put("co.mellaren.app.get_paid.GetPaidViewModel", getPaid);
                Provider<HuddlesBannedMembersViewModel> huddlesBannedMembers = this.huddlesBannedMembers;
                if (huddlesBannedMembers == null) {
                    huddlesBannedMembers = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 9);
                    this.huddlesBannedMembers = huddlesBannedMembers;
                }
                // The key is literal here, while the factory's key set gets the seven Huddles
                // names from the KeyModule provide() calls, so both must name the same class.
                builder.put("co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersViewModel", huddlesBannedMembers);
                Provider<HuddlesListViewModel> huddlesList = this.huddlesList;
                if (huddlesList == null) {
                    huddlesList = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 10);
                    this.huddlesList = huddlesList;
                }
                builder.put("co.mellaren.app.huddles.list.HuddlesListViewModel", huddlesList);
                Provider<HuddlesMembersViewModel> huddlesMembers = this.huddlesMembers;
                if (huddlesMembers == null) {
                    huddlesMembers = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 11);
                    this.huddlesMembers = huddlesMembers;
                }
                builder.put("co.mellaren.app.huddles.members.HuddlesMembersViewModel", huddlesMembers);
                Provider<HuddlesMessagesPageViewModel> huddlesMessagesPage = this.huddlesMessagesPage;
                if (huddlesMessagesPage == null) {
                    huddlesMessagesPage = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 12);
                    this.huddlesMessagesPage = huddlesMessagesPage;
                }
                builder.put("co.mellaren.app.huddles.messages.page.HuddlesMessagesPageViewModel", huddlesMessagesPage);
                Provider<HuddlesMessagesViewModel> huddlesMessages = this.huddlesMessages;
                if (huddlesMessages == null) {
                    huddlesMessages = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 13);
                    this.huddlesMessages = huddlesMessages;
                }
                builder.put("co.mellaren.app.huddles.messages.HuddlesMessagesViewModel", huddlesMessages);
                Provider<HuddlesNotificationsViewModel> huddlesNotifications = this.huddlesNotifications;
                if (huddlesNotifications == null) {
                    huddlesNotifications = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 14);
                    this.huddlesNotifications = huddlesNotifications;
                }
                builder.put("co.mellaren.app.huddles.notifications.HuddlesNotificationsViewModel", huddlesNotifications);
                Provider<HuddlesSettingsViewModel> huddlesSettings = this.huddlesSettings;
                if (huddlesSettings == null) {
                    huddlesSettings = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 15);
                    this.huddlesSettings = huddlesSettings;
                }
                builder.put("co.mellaren.app.huddles.settings.HuddlesSettingsViewModel", huddlesSettings);
                Provider<LoggedInViewModel> loggedIn = this.loggedIn;
                if (loggedIn == null) {
                    loggedIn = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 16);
                    this.loggedIn = loggedIn;
                }
                builder.put("co.mellaren.app.loggedIn.LoggedInViewModel", loggedIn);
                Provider<LoginViewModel> login = this.login;
                if (login == null) {
                    login = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 17);
                    this.login = login;
                }
                builder.put("co.mellaren.app.login.LoginViewModel", login);
                Provider<MissionControlViewModel> missionControl = this.missionControl;
                if (missionControl == null) {
                    missionControl = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 18);
                    this.missionControl = missionControl;
                }
                builder.put("co.mellaren.app.mission_control.MissionControlViewModel", missionControl);
                Provider<MyActivitiesViewModel> myActivities = this.myActivities;
                if (myActivities == null) {
                    myActivities = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 19);
                    this.myActivities = myActivities;
                }
                builder.put("co.mellaren.app.activity.MyActivitiesViewModel", myActivities);
                Provider<MyProfileEditViewModel> myProfileEdit = this.myProfileEdit;
                if (myProfileEdit == null) {
                    myProfileEdit = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 20);
                    this.myProfileEdit = myProfileEdit;
                }
                builder.put("co.mellaren.app.my_profile.edit.MyProfileEditViewModel", myProfileEdit);
                Provider<MyProfileViewModel> myProfile = this.myProfile;
                if (myProfile == null) {
                    myProfile = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 21);
                    this.myProfile = myProfile;
                }
                builder.put("co.mellaren.app.my_profile.main.MyProfileViewModel", myProfile);
                Provider<OnboardingBirthdateViewModel> onboardingBirthdate = this.onboardingBirthdate;
                if (onboardingBirthdate == null) {
                    onboardingBirthdate = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 22);
                    this.onboardingBirthdate = onboardingBirthdate;
                }
                builder.put("co.mellaren.app.onboarding.birthdate.OnboardingBirthdateViewModel", onboardingBirthdate);
                Provider<OnboardingFollowViewModel> onboardingFollow = this.onboardingFollow;
                if (onboardingFollow == null) {
                    onboardingFollow = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 23);
                    this.onboardingFollow = onboardingFollow;
                }
                builder.put("co.mellaren.app.onboarding.follow.OnboardingFollowViewModel", onboardingFollow);
                Provider<OnboardingNotifViewModel> onboardingNotif = this.onboardingNotif;
                if (onboardingNotif == null) {
                    onboardingNotif = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 24);
                    this.onboardingNotif = onboardingNotif;
                }
                builder.put("co.mellaren.app.onboarding.notif.OnboardingNotifViewModel", onboardingNotif);
                Provider<OnboardingPhotoViewModel> onboardingPhoto = this.onboardingPhoto;
                if (onboardingPhoto == null) {
                    onboardingPhoto = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 25);
                    this.onboardingPhoto = onboardingPhoto;
                }
                builder.put("co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel", onboardingPhoto);
                Provider<OnboardingUsernameViewModel> onboardingUsername = this.onboardingUsername;
                if (onboardingUsername == null) {
                    onboardingUsername = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 26);
                    this.onboardingUsername = onboardingUsername;
                }
                builder.put("co.mellaren.app.onboarding.username.OnboardingUsernameViewModel", onboardingUsername);
                Provider<ProfileViewModel> profile = this.profile;
                if (profile == null) {
                    profile = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 27);
                    this.profile = profile;
                }
                builder.put("co.mellaren.app.profile.main.ProfileViewModel", profile);
                Provider<RootViewModel> root = this.root;
                if (root == null) {
                    root = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 28);
                    this.root = root;
                }
                // Index 28, RootViewModel, also pulls the StreamService, so its first construction
                // calls StreamServiceImpl.Companion.getInstance as well.
                builder.put("co.mellaren.app.root.RootViewModel", root);
                Provider<SettingsFollowersVm> settingsFollowers = this.settingsFollowers;
                if (settingsFollowers == null) {
                    settingsFollowers = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 29);
                    this.settingsFollowers = settingsFollowers;
                }
                builder.put("co.mellaren.app.settings.followers.SettingsFollowersVm", settingsFollowers);
                Provider<SettingsFollowingVm> settingsFollowing = this.settingsFollowing;
                if (settingsFollowing == null) {
                    settingsFollowing = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 30);
                    this.settingsFollowing = settingsFollowing;
                }
                builder.put("co.mellaren.app.settings.following.SettingsFollowingVm", settingsFollowing);
                Provider<SettingsMainViewModel> settingsMain = this.settingsMain;
                if (settingsMain == null) {
                    settingsMain = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 31);
                    this.settingsMain = settingsMain;
                }
                builder.put("co.mellaren.app.settings.main.SettingsMainViewModel", settingsMain);
                Provider<SettingsNotificationsViewModel> settingsNotifications = this.settingsNotifications;
                if (settingsNotifications == null) {
                    settingsNotifications = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 32);
                    this.settingsNotifications = settingsNotifications;
                }
                builder.put("co.mellaren.app.settings.notifications.SettingsNotificationsViewModel", settingsNotifications);
                Provider<SettingsStatsViewModel> settingsStats = this.settingsStats;
                if (settingsStats == null) {
                    settingsStats = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 33);
                    this.settingsStats = settingsStats;
                }
                builder.put("co.mellaren.app.settings.stats.SettingsStatsViewModel", settingsStats);
                Provider<SettingsSubscriptionsViewModel> settingsSubscriptions = this.settingsSubscriptions;
                if (settingsSubscriptions == null) {
                    settingsSubscriptions = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 34);
                    this.settingsSubscriptions = settingsSubscriptions;
                }
                builder.put("co.mellaren.app.settings.subscriptions.SettingsSubscriptionsViewModel", settingsSubscriptions);
                Provider<SubsDrawerViewModel> subsDrawer = this.subsDrawer;
                if (subsDrawer == null) {
                    subsDrawer = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 35);
                    this.subsDrawer = subsDrawer;
                }
                builder.put("co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel", subsDrawer);
                Provider<SubsSetupPersonalMessageViewModel> subsSetupPersonalMessage = this.subsSetupPersonalMessage;
                if (subsSetupPersonalMessage == null) {
                    subsSetupPersonalMessage = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 36);
                    this.subsSetupPersonalMessage = subsSetupPersonalMessage;
                }
                builder.put("co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel", subsSetupPersonalMessage);
                Provider<SubsSetupSetPriceViewModel> subsSetupSetPrice = this.subsSetupSetPrice;
                if (subsSetupSetPrice == null) {
                    subsSetupSetPrice = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 37);
                    this.subsSetupSetPrice = subsSetupSetPrice;
                }
                builder.put("co.mellaren.app.dortezo.set_price.SubsSetupSetPriceViewModel", subsSetupSetPrice);
                Provider<SubsSetupSummaryViewModel> subsSetupSummary = this.subsSetupSummary;
                if (subsSetupSummary == null) {
                    subsSetupSummary = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 38);
                    this.subsSetupSummary = subsSetupSummary;
                }
                builder.put("co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel", subsSetupSummary);
                Provider<SubscribersFragmentViewModel> subscribersFragment = this.subscribersFragment;
                if (subscribersFragment == null) {
                    subscribersFragment = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 39);
                    this.subscribersFragment = subscribersFragment;
                }
                builder.put("co.mellaren.app.subscribers.SubscribersFragmentViewModel", subscribersFragment);
                Provider<TopFansViewModel> topFans = this.topFans;
                if (topFans == null) {
                    topFans = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 40);
                    this.topFans = topFans;
                }
                builder.put("co.mellaren.app.sytetia.TopFansViewModel", topFans);
                Provider<VideoFeedViewModel> videoFeed = this.videoFeed;
                if (videoFeed == null) {
                    videoFeed = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 41);
                    this.videoFeed = videoFeed;
                }
                builder.put("co.mellaren.app.video_feed.VideoFeedViewModel", videoFeed);
                Provider<VideoUploadViewModel> videoUpload = this.videoUpload;
                if (videoUpload == null) {
                    videoUpload = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 42);
                    this.videoUpload = videoUpload;
                }
                builder.put("co.mellaren.app.camera.upload.VideoUploadViewModel", videoUpload);
                Provider<WalletActivityViewModel> walletActivity = this.walletActivity;
                if (walletActivity == null) {
                    walletActivity = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 43);
                    this.walletActivity = walletActivity;
                }
                builder.put("co.mellaren.app.wallet.activity.WalletActivityViewModel", walletActivity);
                Provider<WalletContainerViewModel> walletContainer = this.walletContainer;
                if (walletContainer == null) {
                    walletContainer = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 44);
                    this.walletContainer = walletContainer;
                }
                builder.put("co.mellaren.app.wallet.WalletContainerViewModel", walletContainer);
                Provider<WalletLandingViewModel> walletLanding = this.walletLanding;
                if (walletLanding == null) {
                    walletLanding = new SwitchingProvider<>(appComponent, activityRetainedComponent, self, 45);
                    this.walletLanding = walletLanding;
                }
                // Index 45 is the last. Adding a view model takes a new field, a new index here, a
                // new case in SwitchingProvider.get, a new key in the factory set and a larger
                // expected size.
                builder.put("co.mellaren.app.wallet.landing.WalletLandingViewModel", walletLanding);
                // Guava's build() returns an immutable map, so callers cannot add or replace
                // providers in it.
                return builder.build();
            }

            /**
             * One Provider class serves all 46 view model types: the index chosen in
             * getHiltViewModelMap selects which constructor get() calls, so the component needs no
             * separate provider class per type.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {

                public final ViewModelComponent viewModelComponent;

                /**
                 * Ranges from 0 to 45; any other value makes get() throw AssertionError.
                 */
                public final int providerIndex;

                /**
                 * Only the view model component and the index are kept. The app component is
                 * reached through viewModelComponent whenever get() runs.
                 */
                public SwitchingProvider(AppComponent appComponent,
                        ActivityRetainedComponent activityRetainedComponent,
                        ViewModelComponent viewModelComponent, int providerIndex) {
                    this.viewModelComponent = viewModelComponent;
                    this.providerIndex = providerIndex;
                }

                @Override
                public T get() {
                    AppComponent appComponent = viewModelComponent.appComponent;
                    switch (providerIndex) {
                        // Arguments are evaluated left to right, so on a cold component
                        // getApolloService creates the fingerprint client before getSessionStore
                        // captures UserSession.instance.
                        case 0:
                            return (T) new ChatCreateViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        // Takes the same two arguments as index 0; the cached UserSession makes
                        // both chat view models see one session object.
                        case 1:
                            return (T) new ChatListViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        case 2:
                            // The third argument is this component's SavedStateHandle, shared by
                            // every view model built through the same ViewModelComponent.
                            return (T) new ChatMessagesViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        // Despite the accounts name on its field, this case builds
                        // DiscoverySearchAccountsViewModel from an ApolloService and the cached
                        // UserSession.
                        case 3:
                            return (T) new DiscoverySearchAccountsViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        // Needs only an ApolloService, so building it does not touch the session
                        // or preference caches.
                        case 4:
                            return (T) new DiscoverySearchHashTagsViewModel(
                                    appComponent.getApolloService()
                            );

                        // No arguments, so this case reads none of the AppComponent caches.
                        case 5:
                            return (T) new DiscoverySearchViewModel();

                        case 6:
                            return (T) new DiscoveryViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        // Worked case for index 7: the provider gathers an ApolloService, the
                        // cached UserSession, a RemoteConfigManager from
                        // ActivityMapper.provideRemoteConfigManager(appModule) and the shared
                        // BillingHelper. The first call on a fresh component also creates that
                        // BillingHelper, which calls getApolloService once more for itself.
                        case 7:
                            return (T) new DropShopViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getBillingHelper(appComponent)
                            );

                        // Only AppPreferences is needed, so a first GetPaidViewModel creates that
                        // preferences object but no ApolloService or fingerprint client.
                        case 8:
                            return (T) new GetPaidViewModel(
                                    getLocalStorage(appComponent)
                            );

                        // Index 9 receives the shared SavedStateHandle as its third argument, like
                        // indexes 11 and 13.
                        case 9:
                            return (T) new HuddlesBannedMembersViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        // The constructor order here is session, service, config, unlike most
                        // cases, so any edit must follow the HuddlesListViewModel signature rather
                        // than the pattern of its neighbours.
                        case 10:
                            return (T) new HuddlesListViewModel(
                                    getSessionStore(appComponent),
                                    appComponent.getApolloService(),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule)
                            );

                        // Same three dependencies in the same order as index 9.
                        case 11:
                            return (T) new HuddlesMembersViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        // Mixes a freshly requested ApolloService and config manager with the
                        // cached AppPreferences, with the SavedStateHandle in third position.
                        case 12:
                            return (T) new HuddlesMessagesPageViewModel(
                                    appComponent.getApolloService(),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    viewModelComponent.savedStateHandle,
                                    getLocalStorage(appComponent)
                            );

                        // Five arguments, the most of any case: ApolloService, UserSession,
                        // SavedStateHandle, AppPreferences and the MixpanelTracker, which
                        // getPreferences builds on first use if needed.
                        case 13:
                            return (T) new HuddlesMessagesViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    viewModelComponent.savedStateHandle,
                                    getLocalStorage(appComponent),
                                    getPreferences(appComponent)
                            );

                        // Takes the SavedStateHandle but no UserSession.
                        case 14:
                            return (T) new HuddlesNotificationsViewModel(
                                    appComponent.getApolloService(),
                                    viewModelComponent.savedStateHandle
                            );

                        // Gets the shared UploadService from getStreamHelper, not the
                        // StreamService from getStreamService.
                        case 15:
                            return (T) new HuddlesSettingsViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    getStreamHelper(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        // Index 16 is the only case that caches an object inline instead of
                        // calling a getter: it stores Subscribers in appComponent.sessionManager
                        // with the same double-checked locking.
                        case 16: {
                            // Fetched before the Subscribers lock is taken, so neither the
                            // fingerprintClient nor the sessionStore lock is held while
                            // Subscribers is cached.
                            ApolloService apolloService = appComponent.getApolloService();
                            UserSession userSession = getSessionStore(appComponent);
                            Object sessionManager = appComponent.sessionManager;
                            if (sessionManager instanceof MemoizedSentinel) {
                                synchronized (sessionManager) {
                                    sessionManager = appComponent.sessionManager;
                                    if (sessionManager instanceof MemoizedSentinel) {
                                        // Reuses Subscribers.instance when already set.
                                        // injectMainActivity reads the same static for its
                                        // DeepLinkHandler, so both end up with one Subscribers
                                        // object unless other code replaces the static between the
                                        // two reads.
                                        if (Subscribers.instance == null) {
                                            Subscribers.instance = new Subscribers();
                                        }
                                        sessionManager = Subscribers.instance;
                                        DoubleCheck.reentrantCheck(appComponent.sessionManager, sessionManager);
                                        appComponent.sessionManager = sessionManager;
                                    }
                                }
                            }
                            // Arguments in order are ApolloService, UserSession, Subscribers,
                            // RemoteConfigManager and BillingHelper; getBillingHelper may build
                            // the helper during this call.
                            return (T) new LoggedInViewModel(
                                    apolloService,
                                    userSession,
                                    (Subscribers) sessionManager,
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getBillingHelper(appComponent)
                            );
                        }

                        // One of three cases, with Root and SettingsMain, that pass the
                        // StreamService, which getStreamService fetches anew on each call rather
                        // than from a cached field.
                        case 17:
                            return (T) new LoginViewModel(
                                    appComponent.getApolloService(),
                                    getStreamService(appComponent),
                                    getSessionStore(appComponent),
                                    getPreferences(appComponent)
                            );

                        // The only case that calls getNewVideoCountStore, so the first
                        // MissionControlViewModel fills both the interactor and the data source
                        // fields.
                        case 18:
                            return (T) new MissionControlViewModel(
                                    getSessionStore(appComponent),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    appComponent.getApolloService(),
                                    getNewVideoCountStore(appComponent)
                            );

                        // Same two dependencies as the chat and settings follower cases.
                        case 19:
                            return (T) new MyActivitiesViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        // Gets the shared UploadService as its third argument.
                        case 20:
                            return (T) new MyProfileEditViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    getStreamHelper(appComponent)
                            );

                        // Takes the cached AppPreferences in place of the SavedStateHandle used by
                        // ProfileViewModel.
                        case 21:
                            return (T) new MyProfileViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    getLocalStorage(appComponent)
                            );

                        // RemoteConfigManager comes from ActivityMapper.provideRemoteConfigManager
                        // on each construction; nothing in this component caches it.
                        case 22:
                            return (T) new OnboardingBirthdateViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getPreferences(appComponent)
                            );

                        case 23:
                            return (T) new OnboardingFollowViewModel(
                                    appComponent.getApolloService(),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getSessionStore(appComponent),
                                    getPreferences(appComponent)
                            );

                        // Needs only an ApolloService and the MixpanelTracker, with no session.
                        case 24:
                            return (T) new OnboardingNotifViewModel(
                                    appComponent.getApolloService(),
                                    getPreferences(appComponent)
                            );

                        case 25:
                            return (T) new OnboardingPhotoViewModel(
                                    appComponent.getApolloService(),
                                    getStreamHelper(appComponent),
                                    getPreferences(appComponent)
                            );

                        case 26:
                            return (T) new OnboardingUsernameViewModel(
                                    appComponent.getApolloService(),
                                    getPreferences(appComponent)
                            );

                        // Five arguments; the SavedStateHandle is last here, while other cases put
                        // it in other positions.
                        case 27:
                            return (T) new ProfileViewModel(
                                    appComponent.getApolloService(),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getSessionStore(appComponent),
                                    getLocalStorage(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        // Builds from an ApolloService, the StreamService, the cached UserSession
                        // and a RemoteConfigManager, in that order.
                        case 28:
                            return (T) new RootViewModel(
                                    appComponent.getApolloService(),
                                    getStreamService(appComponent),
                                    getSessionStore(appComponent),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule)
                            );

                        case 29:
                            return (T) new SettingsFollowersVm(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        case 30:
                            return (T) new SettingsFollowingVm(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent)
                            );

                        // Here the RemoteConfigManager comes first and the StreamService last, so
                        // the argument order follows the SettingsMainViewModel signature.
                        case 31:
                            return (T) new SettingsMainViewModel(
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    getStreamService(appComponent)
                            );

                        case 32:
                            return (T) new SettingsNotificationsViewModel(
                                    getSessionStore(appComponent),
                                    appComponent.getApolloService()
                            );

                        // Needs only the cached UserSession, so building it creates no
                        // ApolloService.
                        case 33:
                            return (T) new SettingsStatsViewModel(
                                    getSessionStore(appComponent)
                            );

                        case 34:
                            return (T) new SettingsSubscriptionsViewModel(
                                    appComponent.getApolloService()
                            );

                        // The SavedStateHandle sits between the service and the config manager in
                        // this constructor.
                        case 35:
                            return (T) new SubsDrawerViewModel(
                                    appComponent.getApolloService(),
                                    viewModelComponent.savedStateHandle,
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule)
                            );

                        // Only the SavedStateHandle is passed; if the builder never received one,
                        // this view model gets null.
                        case 36:
                            return (T) new SubsSetupPersonalMessageViewModel(
                                    viewModelComponent.savedStateHandle
                            );

                        // Gets a RemoteConfigManager and the SavedStateHandle but no
                        // ApolloService.
                        case 37:
                            return (T) new SubsSetupSetPriceViewModel(
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    viewModelComponent.savedStateHandle
                            );

                        // The UserSession comes last here, after the SavedStateHandle.
                        case 38:
                            return (T) new SubsSetupSummaryViewModel(
                                    appComponent.getApolloService(),
                                    viewModelComponent.savedStateHandle,
                                    getSessionStore(appComponent)
                            );

                        case 39:
                            return (T) new SubscribersFragmentViewModel(
                                    appComponent.getApolloService()
                            );

                        case 40:
                            return (T) new TopFansViewModel(
                                    appComponent.getApolloService()
                            );

                        // Same three dependencies as index 2, in the same order.
                        case 41:
                            return (T) new VideoFeedViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    viewModelComponent.savedStateHandle
                            );

                        case 42:
                            return (T) new VideoUploadViewModel(
                                    appComponent.getApolloService(),
                                    getStreamHelper(appComponent)
                            );

                        // Like index 5, built with no arguments.
                        case 43:
                            return (T) new WalletActivityViewModel();

                        // Uses the config manager and AppPreferences but no ApolloService, so it
                        // never triggers creation of the fingerprint client.
                        case 44:
                            return (T) new WalletContainerViewModel(
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule),
                                    getLocalStorage(appComponent)
                            );

                        // Same dependencies as ProfileViewModel minus the preferences and the
                        // SavedStateHandle.
                        case 45:
                            return (T) new WalletLandingViewModel(
                                    appComponent.getApolloService(),
                                    getSessionStore(appComponent),
                                    ActivityMapper.provideRemoteConfigManager(appComponent.appModule)
                            );

                        // Reached only for an index outside 0 to 45; the AssertionError carries
                        // the bad index so the stack trace shows it.
                        default:
                            throw new AssertionError(providerIndex);
                    }
                }
            }
        }

        /**
         * Collects a SavedStateHandle and produces a ViewModelComponent bound to the same app and
         * retained components. ActivityComponent creates a new one each time it builds the
         * factory.
         */
        public static final class ViewModelComponentBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

            public SavedStateHandle savedStateHandle;

            public final AppComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public ViewModelComponentBuilder(AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent, ComponentMarker marker) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Returns this so the setter and build() can be chained; a second call replaces the
             * first handle.
             */
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            /**
             * The handle is not checked: if savedStateHandle was never called it stays null, and
             * every view model that takes a handle receives null.
             */
            @Override
            public ViewModelComponent build() {
                return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle, null);
            }
        }

        /**
         * Per-activity level. It builds the view model factory from the application and the set of
         * known view model keys, fills MainActivity's fields, and hands out
         * FragmentComponentBuilders that share its references.
         */
        public static final class ActivityComponent extends BaseActivity {

            public final ActivityComponent self;

            public final AppComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            /**
             * Keeps only the app and retained components, so everything this component provides
             * comes from those two.
             */
            public ActivityComponent(AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    Activity activity) {
                this.self = this;
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                // The Application is taken from the injected context's getApplicationContext and
                // cast; an application context that is not an Application would throw
                // ClassCastException here.
                Application application = (Application) ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appContextProvider).getApplicationContext();
                // A null application context fails here with NullPointerException and this
                // message.
                Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
                // The key set holds 39 literal class names matching the map keys plus seven names
                // from the Huddles KeyModule provide() calls. Each call builds a new set, a new
                // factory and a new ViewModelComponentBuilder, so nothing here is cached; Guava's
                // ImmutableSet.of drops repeated entries without error.
                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                        application,
                        ImmutableSet.of(
                                "co.mellaren.app.chat.create.ChatCreateViewModel",
                                "co.mellaren.app.chat.list.ChatListViewModel",
                                "co.mellaren.app.chat.messages.ChatMessagesViewModel",
                                "co.mellaren.app.discovery.search.accounts.DiscoverySearchAccountsViewModel",
                                "co.mellaren.app.discovery.search.hashtags.DiscoverySearchHashTagsViewModel",
                                "co.mellaren.app.discovery.search.DiscoverySearchViewModel",
                                "co.mellaren.app.discovery.DiscoveryViewModel",
                                "co.mellaren.app.drarivik.DropShopViewModel",
                                "co.mellaren.app.get_paid.GetPaidViewModel",
                                HuddlesBannedMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesListViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesMembersViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesMessagesPageViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesMessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesNotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                HuddlesSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(),
                                "co.mellaren.app.loggedIn.LoggedInViewModel",
                                "co.mellaren.app.login.LoginViewModel",
                                "co.mellaren.app.mission_control.MissionControlViewModel",
                                "co.mellaren.app.activity.MyActivitiesViewModel",
                                "co.mellaren.app.my_profile.edit.MyProfileEditViewModel",
                                "co.mellaren.app.my_profile.main.MyProfileViewModel",
                                "co.mellaren.app.onboarding.birthdate.OnboardingBirthdateViewModel",
                                "co.mellaren.app.onboarding.follow.OnboardingFollowViewModel",
                                "co.mellaren.app.onboarding.notif.OnboardingNotifViewModel",
                                "co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel",
                                "co.mellaren.app.onboarding.username.OnboardingUsernameViewModel",
                                "co.mellaren.app.profile.main.ProfileViewModel",
                                "co.mellaren.app.root.RootViewModel",
                                "co.mellaren.app.settings.followers.SettingsFollowersVm",
                                "co.mellaren.app.settings.following.SettingsFollowingVm",
                                "co.mellaren.app.settings.main.SettingsMainViewModel",
                                "co.mellaren.app.settings.notifications.SettingsNotificationsViewModel",
                                "co.mellaren.app.settings.stats.SettingsStatsViewModel",
                                "co.mellaren.app.settings.subscriptions.SettingsSubscriptionsViewModel",
                                "co.mellaren.app.profile.subs.drawer.SubsDrawerViewModel",
                                "co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel",
                                "co.mellaren.app.dortezo.set_price.SubsSetupSetPriceViewModel",
                                "co.mellaren.app.dortezo.summary.SubsSetupSummaryViewModel",
                                "co.mellaren.app.subscribers.SubscribersFragmentViewModel",
                                "co.mellaren.app.sytetia.TopFansViewModel",
                                "co.mellaren.app.video_feed.VideoFeedViewModel",
                                "co.mellaren.app.camera.upload.VideoUploadViewModel",
                                "co.mellaren.app.wallet.activity.WalletActivityViewModel",
                                "co.mellaren.app.wallet.WalletContainerViewModel",
                                "co.mellaren.app.wallet.landing.WalletLandingViewModel"
                        ),
                        new ViewModelComponentBuilder(appComponent, activityRetainedComponent, null)
                );
            }

            /**
             * Fills MainActivity's four fields: a DeepLinkHandler cached in
             * appComponent.sharedHelper, the AppPreferences, an ApolloService and the
             * MixpanelTracker. The handler is created once per AppComponent around
             * Subscribers.instance, so later activities get the same handler.
             */
            @Override
            public void injectMainActivity(MainActivity mainActivity) {
                // The DeepLinkHandler is cached inline in sharedHelper with the same
                // double-checked locking, since no getter exists for it.
                Object deepLinkHandler = appComponent.sharedHelper;
                if (deepLinkHandler instanceof MemoizedSentinel) {
                    synchronized (deepLinkHandler) {
                        deepLinkHandler = appComponent.sharedHelper;
                        if (deepLinkHandler instanceof MemoizedSentinel) {
                            if (Subscribers.instance == null) {
                                Subscribers.instance = new Subscribers();
                            }
                            deepLinkHandler = new DeepLinkHandler(Subscribers.instance);
                            DoubleCheck.reentrantCheck(appComponent.sharedHelper, deepLinkHandler);
                            appComponent.sharedHelper = deepLinkHandler;
                        }
                    }
                }
                mainActivity.deeplinkHandler = (DeepLinkHandler) deepLinkHandler;
                mainActivity.prefManager = getLocalStorage(appComponent);
                // Obtained through getApolloService like the view models, so it shares the cached
                // fingerprint client with them.
                mainActivity.apolloService = appComponent.getApolloService();
                mainActivity.mixpanelManager = getPreferences(appComponent);
            }

            /**
             * A new builder on each call, carrying this activity component so fragments share its
             * view model factory setup.
             */
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
                return new FragmentComponentBuilder(appComponent, activityRetainedComponent, self, null);
            }

            /**
             * Per-fragment level. It delegates the view model factory to its activity component
             * and sets a field only on VideoFeedPageFragment; every other inject method leaves its
             * fragment untouched.
             */
            public static final class FragmentComponent extends HuddlesBaseFragment {

                public final FragmentComponent self;

                public final AppComponent appComponent;

                public final ActivityComponent activityComponent;

                public FragmentComponent(AppComponent appComponent,
                        ActivityRetainedComponent activityRetainedComponent,
                        ActivityComponent activityComponent,
                        Fragment fragment) {
                    this.self = this;
                    this.appComponent = appComponent;
                    this.activityComponent = activityComponent;
                }

                /**
                 * Delegating keeps one key set for both activity and fragment view models; it
                 * still builds a fresh factory on each call through the activity method.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    return activityComponent.getHiltInternalFactoryFactory();
                }

                @Override
                public void injectVideoFeedPageFragment(VideoFeedPageFragment videoFeedPageFragment) {
                    // Each injection creates a new ComponentHolder around this fragment component,
                    // so two page fragments never share one holder.
                    videoFeedPageFragment.assistedFactory = new ComponentHolder(this);
                }

                @Override
                public void injectWebViewFragment(WebViewFragment webViewFragment) {
                    // no injected fields
                }

                @Override
                public void injectChatMessagesFragment(ChatMessagesFragment chatMessagesFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsFollowingFragment(SettingsFollowingFragment settingsFollowingFragment) {
                    // no injected fields
                }

                @Override
                public void injectDiscoverySearchAccountsFragment(DiscoverySearchAccountsFragment discoverySearchAccountsFragment) {
                    // no injected fields
                }

                @Override
                public void injectSubscribersFragment(SubscribersFragment subscribersFragment) {
                    // no injected fields
                }

                @Override
                public void injectSubsDrawerFragment(SubsDrawerFragment subsDrawerFragment) {
                    // no injected fields
                }

                @Override
                public void injectMyActivitiesFragment(MyActivitiesFragment myActivitiesFragment) {
                    // no injected fields
                }

                @Override
                public void injectChatListFragment(ChatListFragment chatListFragment) {
                    // no injected fields
                }

                @Override
                public void injectChatCreateFragment(ChatCreateFragment chatCreateFragment) {
                    // no injected fields
                }

                @Override
                public void injectVideoFeedFragment(VideoFeedFragment videoFeedFragment) {
                    // no injected fields
                }

                @Override
                public void injectDiscoveryFragment(DiscoveryFragment discoveryFragment) {
                    // no injected fields
                }

                @Override
                public void injectOnboardingUsernameFragment(OnboardingUsernameFragment onboardingUsernameFragment) {
                    // no injected fields
                }

                @Override
                public void injectGetPaidFragment(GetPaidFragment getPaidFragment) {
                    // no injected fields
                }

                @Override
                public void injectDiscoverySearchFragment(DiscoverySearchFragment discoverySearchFragment) {
                    // no injected fields
                }

                @Override
                public void injectWalletLandingFragment(WalletLandingFragment walletLandingFragment) {
                    // no injected fields
                }

                @Override
                public void injectLoginFragment(LoginFragment loginFragment) {
                    // no injected fields
                }

                @Override
                public void injectWalletContainerFragment(WalletContainerFragment walletContainerFragment) {
                    // no injected fields
                }

                @Override
                public void injectDropShopFragment(DropShopFragment dropShopFragment) {
                    // no injected fields
                }

                @Override
                public void injectRootFragment(RootFragment rootFragment) {
                    // no injected fields
                }

                @Override
                public void injectTopFansFragment(TopFansFragment topFansFragment) {
                    // no injected fields
                }

                @Override
                public void injectSubsSetupSummaryFragment(SubsSetupSummaryFragment subsSetupSummaryFragment) {
                    // no injected fields
                }

                @Override
                public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsStatsFragment(SettingsStatsFragment settingsStatsFragment) {
                    // no injected fields
                }

                @Override
                public void injectProfileFragment(ProfileFragment profileFragment) {
                    // no injected fields
                }

                @Override
                public void injectOnboardingFollowFragment(OnboardingFollowFragment onboardingFollowFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesBannedMembersFragment(HuddlesBannedMembersFragment huddlesBannedMembersFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesListFragment(HuddlesListFragment huddlesListFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesMembersFragment(HuddlesMembersFragment huddlesMembersFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesMessagesFragment(HuddlesMessagesFragment huddlesMessagesFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesMessagesPageFragment(HuddlesMessagesPageFragment huddlesMessagesPageFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesNotificationsFragment(HuddlesNotificationsFragment huddlesNotificationsFragment) {
                    // no injected fields
                }

                @Override
                public void injectHuddlesSettingsFragment(HuddlesSettingsFragment huddlesSettingsFragment) {
                    // no injected fields
                }

                @Override
                public void injectOnboardingNotifFragment(OnboardingNotifFragment onboardingNotifFragment) {
                    // no injected fields
                }

                @Override
                public void injectVideoFeedEmptyFragment(VideoFeedEmptyFragment videoFeedEmptyFragment) {
                    // no injected fields
                }

                @Override
                public void injectWalletActivityFragment(WalletActivityFragment walletActivityFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsNotificationsFragment(SettingsNotificationsFragment settingsNotificationsFragment) {
                    // no injected fields
                }

                @Override
                public void injectSubsSetupSetPriceFragment(SubsSetupSetPriceFragment subsSetupSetPriceFragment) {
                    // no injected fields
                }

                @Override
                public void injectVideoUploadFragment(VideoUploadFragment videoUploadFragment) {
                    // no injected fields
                }

                @Override
                public void injectLoggedInFragment(LoggedInFragment loggedInFragment) {
                    // no injected fields
                }

                @Override
                public void injectMyProfileEditFragment(MyProfileEditFragment myProfileEditFragment) {
                    // no injected fields
                }

                @Override
                public void injectOnboardingPhotoFragment(OnboardingPhotoFragment onboardingPhotoFragment) {
                    // no injected fields
                }

                @Override
                public void injectCameraRecordFragment(CameraRecordFragment cameraRecordFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsSubscriptionsFragment(SettingsSubscriptionsFragment settingsSubscriptionsFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsMainFragment(SettingsMainFragment settingsMainFragment) {
                    // no injected fields
                }

                @Override
                public void injectMissionControlFragment(MissionControlFragment missionControlFragment) {
                    // no injected fields
                }

                @Override
                public void injectOnboardingBirthdateFragment(OnboardingBirthdateFragment onboardingBirthdateFragment) {
                    // no injected fields
                }

                @Override
                public void injectSubsSetupPersonalMessageFragment(SubsSetupPersonalMessageFragment subsSetupPersonalMessageFragment) {
                    // no injected fields
                }

                @Override
                public void injectSettingsFollowersFragment(SettingsFollowersFragment settingsFollowersFragment) {
                    // no injected fields
                }
            }

            /**
             * Collects the fragment and builds a FragmentComponent. build() passes the fragment as
             * held, so it is null if fragment() was not called first.
             */
            public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

                public Fragment fragment;

                public final AppComponent appComponent;

                public final ActivityRetainedComponent activityRetainedComponent;

                public final ActivityComponent activityComponent;

                public FragmentComponentBuilder(AppComponent appComponent,
                        ActivityRetainedComponent activityRetainedComponent,
                        ActivityComponent activityComponent,
                        ComponentMarker marker) {
                    this.appComponent = appComponent;
                    this.activityRetainedComponent = activityRetainedComponent;
                    this.activityComponent = activityComponent;
                }

                /**
                 * Chaining setter; a second call replaces the earlier fragment.
                 */
                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                /**
                 * Each build() returns a new FragmentComponent sharing the same app and activity
                 * components.
                 */
                @Override
                public FragmentComponent build() {
                    return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
                }
            }
        }

        /**
         * Collects the Activity and builds an ActivityComponent bound to this retained component.
         */
        public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

            public Activity activity;

            public final AppComponent appComponent;

            public final ActivityRetainedComponent activityRetainedComponent;

            public ActivityComponentBuilder(AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent, ComponentMarker marker) {
                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Chaining setter; the last activity passed wins, and build() uses whatever is held,
             * null included.
             */
            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            /**
             * Each call returns a separate ActivityComponent, but all of them read the same
             * AppComponent caches.
             */
            @Override
            public ActivityComponent build() {
                return new ActivityComponent(appComponent, activityRetainedComponent, activity);
            }
        }
    }

    /**
     * Creates ActivityRetainedComponents for the AppComponent it was given. It keeps nothing
     * beyond that reference, so repeated build() calls give independent retained components.
     */
    public static final class ComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {

        public final AppComponent appComponent;

        /**
         * The marker is ignored; retainedComponentBuilder passes null.
         */
        public ComponentBuilder(AppComponent appComponent, ComponentMarker marker) {
            this.appComponent = appComponent;
        }

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent(appComponent, null);
        }
    }

    /**
     * Entry point of the graph: call applicationContextModule(...) on the result and then build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Takes the application context module; the three marker modules are created in build().
     */
    public static final class Builder {

        /**
         * Stays null until the setter runs.
         */
        public ApplicationContextModule applicationContextModule;

        /**
         * Chaining setter; a later call replaces an earlier module.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        /**
         * Passes the context module unchecked, so skipping the setter yields an AppComponent whose
         * appContextProvider is null. Each build() call also creates new marker modules and a
         * separate set of caches.
         */
        public AppComponent build() {
            return new AppComponent(new EmptyMarkerA(), new EmptyMarkerB(), applicationContextModule, new EmptyMarkerC(), null);
        }
    }
}
