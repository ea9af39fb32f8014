/*
 * Builds the settings rows from the current user and holds the events the settings screen
 * observes. An init coroutine collects accountManager.userFlow for the life of the view model and
 * replaces the whole row list on each emission. The only user-dependent value is the
 * do-not-disturb switch state. The public methods launch task objects in viewModelScope and hand
 * them this view model. Those tasks are cancelled when the view model is cleared.
 */
package co.mellaren.app.settings.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import co.mellaren.R
import co.mellaren.apollo.ApolloService
import app.base.BaseViewModel
import co.mellaren.app.huddles.stream.StreamService
import app.settings.item.SettingsItem
import app.settings.main.SettingsMainFetchLinkAction
import app.settings.main.SettingsMainNotifyUpdateTask
import app.settings.main.SettingsMainOpenLinkAction
import app.ui.util.SingleLiveEvent
import app.firebase.RemoteConfigManager
import app.firebase.UserSession
import app.interactors.SubscriptionDeepLinkInteractor
import app.interactors.UpdateUserSettingsInteractor
import app.interactors.UserDeepLinkInteractor
import kotlinx.coroutines.launch

class SettingsMainViewModel(
        val firebaseConfigManager: RemoteConfigManager,
        val apolloService: ApolloService,
        val accountManager: UserSession,
        val streamService: StreamService,
) : BaseViewModel() {

    /**
     * All three interactors are built on the same apolloService passed to the constructor.
     */
    val profileRepository = UpdateUserSettingsInteractor(apolloService)
    val subscriptionRepository = UserDeepLinkInteractor(apolloService)
    val userRepository = SubscriptionDeepLinkInteractor(apolloService)

    /**
     * Holds the full row list and is replaced as a whole, never edited in place.
     */
    var items = MutableLiveData<List<SettingsItem>>()
    /**
     * The SingleLiveEvent fields below carry one-shot requests, such as a URL to open, a
     * destination, text to share or a logout, for the fragment to handle.
     */
    val urlEvent = SingleLiveEvent<String>()
    val navigationEvent = SingleLiveEvent<NavDirections>()

    val shareEvent = SingleLiveEvent<String>()

    val logoutSignal = SingleLiveEvent<Unit>()

    init {
        viewModelScope.launch {
            // A null me, meaning no current user, is still handled here and yields a list whose
            // switch is DISABLED.
            accountManager.userFlow.collect { me ->

                val notifyState = when (me?.settings?.hasNotify?.not()) {
                    true -> SettingsItem.SwitchState.ON
                    false -> SettingsItem.SwitchState.OFF
                    null -> SettingsItem.SwitchState.DISABLED
                }

                val economy = listOf<SettingsItem>(
                        SettingsItem.Header(R.string.settings_general_tab_title),
                        SettingsItem.Click("share_profile", R.string.share_profile_action, false),
                        SettingsItem.Click("stats", R.string.settings_stats_action, true),

                        SettingsItem.Header(R.string.settings_subscription_category),
                        SettingsItem.Click("subscription_setup", R.string.settings_subscription_setup_action, true),
                        SettingsItem.Click("manage_my_subscriptions", R.string.settings_general_action_subscription_management, true),
                        SettingsItem.Click("share_my_suscription_link", R.string.settings_subscription_share_action, false),
                )

                val notifications = listOf<SettingsItem>(
                        SettingsItem.Header(R.string.settings_notification_category),
                        SettingsItem.Switch("do_not_disturb", R.string.settings_do_not_disturb_action, notifyState),
                        SettingsItem.Click("push_notifications", R.string.settings_notification_desc, true)
                )

                val legal = listOf<SettingsItem>(
                        SettingsItem.Header(R.string.settings_legal_category),

                        SettingsItem.Click("faq", R.string.settings_more_action_faq, true),
                        SettingsItem.Click("fenriren", R.string.settings_more_action_fenriren, true),
                        SettingsItem.Click("community_guidelines", R.string.settings_more_action_community_guidelines, true),

                        SettingsItem.Click("privacy_policy", R.string.settings_general_link_privacy, true),
                        SettingsItem.Click("terms_of_service", R.string.settings_general_action_terms, true),

                        SettingsItem.Logout("log_out", R.string.settings_more_action_logout)
                )

                // Sections are concatenated in display order: economy (7 rows), notifications (3),
                // legal (7), then the footer, for 18 rows in total.
                items.value = listOf<SettingsItem>()
                        .plus(economy)
                        .plus(notifications)
                        .plus(legal)
                        .plus(SettingsItem.Footer)
            }
        }
    }

    /**
     * isChecked is the new state the fragment computed by flipping the row's current state.
     */
    fun notifyUpdateTask(isChecked: Boolean, item: SettingsItem.Switch) {
        viewModelScope.launch {
            SettingsMainNotifyUpdateTask(this@SettingsMainViewModel, isChecked, item).execute()
        }
    }

    /**
     * Like the other actions, this hands the task the whole view model rather than individual
     * fields.
     */
    fun sharePublicLink() {
        viewModelScope.launch {
            SettingsMainFetchLinkAction(this@SettingsMainViewModel).execute()
        }
    }

    fun shareSubscriptionList() {
        viewModelScope.launch {
            SettingsMainOpenLinkAction(this@SettingsMainViewModel).execute()
        }
    }
}
