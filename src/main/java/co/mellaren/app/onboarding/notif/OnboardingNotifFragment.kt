/*
 * Shows the notification step of onboarding with allow and skip buttons; each one passes its
 * choice to the ViewModel's updateSettings and tracks an analytics event. Back navigation goes to
 * update_profile_fragment, and completeSignal moves on to done_fragment. Each button is enabled
 * from its own flag combined with loading, so it cannot be tapped while a request is running.
 */
package co.mellaren.app.onboarding.notif

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.AnalyticsEvent
import app.onboarding.notif.NotifBaseFragment
import app.ui.util.combineLiveData
import app.ui.util.mapLiveData
import app.ui.util.navigateBack
import app.ui.util.navigateTo
import app.ui.util.setOnClick
import co.mellaren.R
import app.ui.binding.DualButtonBinding

class OnboardingNotifFragment : NotifBaseFragment<DualButtonBinding>() {
  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DualButtonBinding
    get() = DualButtonBinding::inflate

  override val vm: OnboardingNotifViewModel by viewModels()

  override fun setup() {
    binding.onboardingNotifAllowBtn.setOnClick {
      vm.updateSettings(true)
      vm.mixpanelManager.track(AnalyticsEvent.OnboardingNotifAllowEvent)
    }
    binding.onboardingNotifSkipBtn.setOnClick {
      vm.updateSettings(false)
      vm.mixpanelManager.track(AnalyticsEvent.OnboardingNotifSkipEvent)
    }

    // onBackPressed goes through the dispatcher, so the callback registered below handles this tap
    // as well.
    binding.icon.setOnClick { requireActivity().onBackPressed() }

    // The callback is bound to this fragment's lifecycle and is created enabled, so it replaces
    // the default back behaviour while the fragment is active.
    requireActivity().onBackPressedDispatcher.addCallback(this,
      object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
          findNavController().navigateBack(R.id.update_profile_fragment)
        }
      })

    vm.completeSignal.observe {
      findNavController().navigateTo(R.id.done_fragment)
    }

    with(vm) {
      // The button is enabled only when its flag is true and loading is not true; a null loading
      // value counts as not loading.
      combineLiveData(allowEnabled, loading).mapLiveData { allowEnabled.value == true && loading.value != true }
    }.observe(binding.onboardingNotifAllowBtn::setEnabled)
    with(vm) {
      combineLiveData(skipEnabled, loading).mapLiveData { skipEnabled.value == true && loading.value != true }
    }.observe(binding.onboardingNotifSkipBtn::setEnabled)
  }
}
