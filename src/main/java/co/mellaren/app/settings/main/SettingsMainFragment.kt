/*
 * Shows the settings list and turns each tapped row into an action. The view model supplies the
 * rows through items and supplies one-shot requests through its event fields. setup subscribes to
 * all of them. onSettingsItem, which the adapter calls on a tap, dispatches on the row's string id
 * to navigation, opening a URL, sharing, the do-not-disturb update or logout. Most branches only
 * post to a view model event, and the observers registered in setup act on it.
 */
package co.mellaren.app.settings.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import co.mellaren.R
import app.settings.main.adapter.SettingsRowAdapter
import app.settings.item.SettingsItem
import app.settings.main.MainBackListener
import app.settings.main.MainFragmentBase
import app.ui.binding.ListToolbarBinding as ClSettingsMainBinding
import app.ui.util.browse
import app.ui.util.navigateSlide
import app.ui.util.shareText

class SettingsMainFragment : MainFragmentBase<ClSettingsMainBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClSettingsMainBinding = ClSettingsMainBinding::inflate
    override val vm by viewModels<SettingsMainViewModel>()
    /**
     * The adapter is created with the fragment, before any view exists, and is attached to the
     * RecyclerView in setup.
     */
    private val adapter = SettingsRowAdapter(::onSettingsItem)

    private fun onSettingsItem(item: SettingsItem) {
        // These ids must match the ids given to the rows in SettingsMainViewModel; an id not
        // listed here falls to the else branch and does nothing.
        when (item.id) {
            "do_not_disturb" -> {
                // the switch is flipped to the opposite of its current state
                val isChecked = (item as SettingsItem.Switch).switchState == SettingsItem.SwitchState.OFF
                // The row is not changed here; in the view model, items is only rebuilt when
                // userFlow emits again, so the switch keeps its old state until then.
                vm.notifyUpdateTask(isChecked, item)
            }
            "push_notifications" -> vm.navigationEvent.setValue(SettingsMainFragmentDirections.actionMainFragmentToPushNotificationSettingsFragment())
            "blocked_users" -> vm.showError("Coming soon")
            "share_profile" -> vm.sharePublicLink()
            "log_out" -> {
                // Tokens are cleared and the stream connection closed before the logout signal
                // fires, so both are done before navigation leaves this screen.
                vm.apolloService.clearTokens()
                vm.streamService.disconnect()
                vm.logoutSignal.call()
            }
            "share_my_suscription_link" -> vm.shareSubscriptionList()
            "subscription_setup" -> {
                // A user with no paymentInformation goes through initial setup; any non-null value
                // opens the Stripe summary with a null argument.
                when (vm.accountManager.currentUser.paymentInformation) {
                    null -> vm.navigationEvent.setValue(SettingsMainFragmentDirections.actionMainFragmentToSubscriptionSetupFragment())
                    else -> vm.navigationEvent.setValue(SettingsMainFragmentDirections.actionGlobalStripeSummarySetup(null))
                }
            }
            "manage_my_subscriptions" -> vm.navigationEvent.setValue(SettingsMainFragmentDirections.actionMainFragmentToMySubsList())
            "stats" -> vm.navigationEvent.setValue(SettingsMainFragmentDirections.actionMainFragmentToSettingsStatsFragment())
            "community_guidelines" -> {
                val x = vm.firebaseConfigManager.remoteConfig.getString("settings_community_guidelines_url") ?: return vm.showError("Coming soon")
                vm.urlEvent.value = x
            }
            "privacy_policy" -> vm.urlEvent.value = vm.firebaseConfigManager.getPrivacyPolicyUrl()
            "terms_of_service" -> vm.urlEvent.value = vm.firebaseConfigManager.getTermsOfServiceUrl()
            "fenriren" -> {
                val x = vm.firebaseConfigManager.remoteConfig.getString("settings_fenriren_url") ?: return vm.showError("Coming soon")
                vm.urlEvent.value = x
            }
            "faq" -> {
                val x = vm.firebaseConfigManager.remoteConfig.getString("settings_faq_url") ?: return vm.showError("Coming soon")
                vm.urlEvent.value = x

            }
            else -> {}
        }
    }

    override fun setup() = with(binding) {
        toolbar.setNavigationOnClickListener(MainBackListener(this@SettingsMainFragment))

        // bind adapter
        recyclerView.adapter = adapter
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The navigation, share and URL sources are SingleLiveEvents, so each request is handled
        // once; items is plain LiveData and is redelivered when the view is recreated.
        observe(vm.navigationEvent, findNavController()::navigateSlide)
        observe(vm.items, adapter::submitList)
        observe(vm.shareEvent, requireContext()::shareText)
        observe(vm.urlEvent, requireContext()::browse)
        // Logout uses the activity's nav_host_fragment controller instead of this fragment's own
        // controller.
        observe(vm.logoutSignal) { requireActivity().findNavController(R.id.nav_host_fragment).navigate(R.id.actionLogout) }

    }

}
