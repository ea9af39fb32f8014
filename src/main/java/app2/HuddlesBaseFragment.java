/*
 * Gathers into one abstract type the injector contracts of many screens, including the discovery
 * and search fragment injectors, the imported _GeneratedInjector interfaces and several component
 * interfaces, together with Hilt's fragment component, fragment entry point and
 * generated-component interfaces. The type has no body and adds no behaviour; a concrete subclass
 * must supply an implementation for each declared injection method. Because it extends both
 * DiscoveryFragmentInjector and SearchFragmentInjector, an instance of such a subclass passes the
 * casts that DiscoveryFragmentBase.inject and SearchFragmentBase.inject apply to the result of
 * generatedComponent.
 */
package app2;

import app.activity.MyActivitiesComponent;
import app.ui.screens.camera.record.CameraRecordInjector;
import app.camera.upload.internal.VideoUploadInjector;
import app.chat.create.ChatCreateInjector;
import app.chat.list.inject.ChatListInjector;
import app.chat.messages.inject.ChatMessagesInjector;
import app.discovery.DiscoveryFragmentInjector;
import app.discovery.search.SearchFragmentInjector;
import app.discovery.search.accounts.DiscoverySearchAccountsInjector;
import app.drop.shop.inject.DropShopInjector;
import app.fragment.base.TopFansFragmentComponent;
import app.get.paid.inject.GetPaidInjector;
import app.loggedin.support.LoggedInFragmentInjector;
import app.login.flow.LoginFragmentInjector;
import app.mission_control.coroutines.MissionControlInjector;
import app.myprofile.edit.MyProfileEditInjector;
import app.myprofile.main.MyProfileInjector;
import app.onboarding.birthdate.BirthdateInjector;
import app.onboarding.follow.FollowInjector;
import app.onboarding.notif.NotifInjector;
import app.onboarding.photo.PhotoInjector;
import app.onboarding.username.UsernameInjector;
import app.profile.subs.drawer.SubsDrawerFragmentInjector;
import app.profile.ui.ProfileFragmentInjector;
import app.root.RootFragmentInjector;
import app.settings.followers.SettingsFollowersFragmentInjector;
import app.settings.following.FollowingInjector;
import app.settings.main.MainInjector;
import app.settings.notifications.hilt.NotificationsInjector;
import app.settings.stats.hilt.StatsInjector;
import app.settings.subscriptions.SettingsSubscriptionsInjector;
import app.subs.setup.personalmessage.base.SubsSetupPersonalMessageInjector;
import app.subs.setup.setprice.base.SubsSetupSetPriceInjector;
import app.subs.setup.summary.base.SubsSetupSummaryInjector;
import app.subscribers.SubscribersFragmentComponent;
import app.support.WebViewFragmentComponent;
import app.feed.VideoFeedFragmentInjector;
import app.video_feed.page.PageFragmentInjector;
import app.video_feed.page.VideoFeedPageInjector;
import app.wallet.WalletContainerInjector;
import app.wallet.activity.WalletActivityInjector;
import app.wallet.landing.WalletLandingInjector;

import co.mellaren.app.huddles.bannedmembers.HuddlesBannedMembersFragment_GeneratedInjector;
import co.mellaren.app.huddles.list.HuddlesListFragment_GeneratedInjector;
import co.mellaren.app.huddles.members.HuddlesMembersFragment_GeneratedInjector;
import co.mellaren.app.huddles.messages.HuddlesMessagesFragment_GeneratedInjector;
import co.mellaren.app.huddles.messages.page.HuddlesMessagesPageFragment_GeneratedInjector;
import co.mellaren.app.huddles.notifications.HuddlesNotificationsFragment_GeneratedInjector;
import co.mellaren.app.huddles.settings.HuddlesSettingsFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The implements list is the whole content: adding an interface here obliges every non-abstract
 * subclass to implement its methods before it compiles. A cast to an interface type, such as the
 * casts in the fragment bases, compiles against any non-final object, so dropping an interface
 * from this list shows up in such callers only as a ClassCastException at run time when the object
 * they receive is an instance of this type. DefaultViewModelFactories.FragmentEntryPoint and
 * GeneratedComponent are listed alongside the injectors, so one object can serve both injection
 * and default view model factory lookup.
 */
public abstract class HuddlesBaseFragment implements MyActivitiesComponent, CameraRecordInjector, VideoUploadInjector, ChatCreateInjector, ChatListInjector, ChatMessagesInjector, DiscoveryFragmentInjector, SearchFragmentInjector, DiscoverySearchAccountsInjector, DropShopInjector, GetPaidInjector, HuddlesBannedMembersFragment_GeneratedInjector, HuddlesListFragment_GeneratedInjector, HuddlesMembersFragment_GeneratedInjector, HuddlesMessagesFragment_GeneratedInjector, HuddlesMessagesPageFragment_GeneratedInjector, HuddlesNotificationsFragment_GeneratedInjector, HuddlesSettingsFragment_GeneratedInjector, LoggedInFragmentInjector, LoginFragmentInjector, MissionControlInjector, MyProfileEditInjector, MyProfileInjector, BirthdateInjector, FollowInjector, NotifInjector, PhotoInjector, UsernameInjector, ProfileFragmentInjector, SubsDrawerFragmentInjector, RootFragmentInjector, SettingsFollowersFragmentInjector, FollowingInjector, MainInjector, NotificationsInjector, StatsInjector, SettingsSubscriptionsInjector, SubsSetupPersonalMessageInjector, SubsSetupSetPriceInjector, SubsSetupSummaryInjector, SubscribersFragmentComponent, WebViewFragmentComponent, TopFansFragmentComponent, VideoFeedFragmentInjector, PageFragmentInjector, VideoFeedPageInjector, WalletContainerInjector, WalletActivityInjector, WalletLandingInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
