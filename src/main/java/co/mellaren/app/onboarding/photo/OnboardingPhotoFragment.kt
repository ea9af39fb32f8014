/*
 * Runs the onboarding photo screen. Continue marks the view model busy, logs an event and launches
 * a PhotoSaveContinuation on the view model. Skip fires a one-shot signal, and the observer of
 * that signal navigates to subscription setup. The enabled state of both buttons comes from
 * combining a view-model flag with isBusy. System back and the header icon both lead to the
 * subscription-choice screen.
 */
package co.mellaren.app.onboarding.photo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import app.ui.util.combine
import androidx.lifecycle.map
import app.analytics.AnalyticsEvent.OnboardingPhotoContinueEvent
import app.analytics.AnalyticsEvent.OnboardingPhotoSkipEvent
import app.onboarding.photo.OnboardingPhotoCheck
import app.onboarding.photo.OnboardingPhotoFilter
import app.onboarding.photo.PhotoBaseFragment
import app.onboarding.photo.PhotoSaveContinuation
import app.onboarding.photo.PhotoUriLoader
import app.ui.util.ImagePickerHost
import app.ui.util.navigateAndPop
import app.ui.util.safeNavigate
import app.ui.util.setOnClick
import app.ui.util.setVisibleIf
import app.ui.binding.AnimatedHeaderBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class OnboardingPhotoFragment : PhotoBaseFragment<AnimatedHeaderBinding>() {

    override val vm by viewModels<OnboardingPhotoViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AnimatedHeaderBinding
        get() = AnimatedHeaderBinding::inflate
    private val photoPicker = ImagePickerHost(this)
    val job = SupervisorJob()
    val scope = CoroutineScope(Dispatchers.Main + job)

    override fun setup() {

        // Continue never navigates here; whatever follows depends on the launched continuation.
        binding.onboardingPhotoContinueBtn.setOnClick {


            with(vm) {

                // Set before the save starts, so both combined enabled-state streams below see the
                // busy value.
                isBusy.value = true
                mixpanelManager.track(OnboardingPhotoContinueEvent)
                // Runs in viewModelScope so the save survives the fragment's view and
                // configuration changes. `this@with` passes the view model, not the fragment.
                viewModelScope.launch { PhotoSaveContinuation(this@with).run() }
            }

        }

        binding.onboardingPhotoSkipBtn.setOnClick {
            with(vm) {
                // Navigation happens in the skipSignals observer below, not here.
                skipSignal.setUnitValue()
                mixpanelManager.track(OnboardingPhotoSkipEvent)
            }

        }

        binding.thumbnail.setOnClick {
            // The loader is given this fragment to receive the picked image.
            photoPicker.pickImage(PhotoUriLoader(this))
        }

        binding.icon.setOnClick {
            // Goes through the activity's dispatcher, so the callback registered below handles it.
            requireActivity().onBackPressed()
        }



        // Any change to either source re-evaluates OnboardingPhotoFilter.
        vm
            .run { continueEnabled.combine(isBusy).map(OnboardingPhotoFilter(this)) }
            .observe(binding.onboardingPhotoContinueBtn::setEnabled)

        vm
            .run { skipEnabled.combine(isBusy).map(OnboardingPhotoCheck(this)) }
            .observe(binding.onboardingPhotoSkipBtn::setEnabled)

        // Tied to the fragment's lifecycle and enabled from the start, so back goes to the
        // subscription-choice screen instead of popping.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().safeNavigate(R.id.action_backto_subsSetupChoose)
            }

        })

        vm.progressVisible.observe {
            binding.onboardingProgressBar.setVisibleIf(it)
        }

        // A single-fire event, so one skip click navigates once.
        vm.skipSignals.observe {
            findNavController().navigateAndPop(R.id.action_onOnboardingPhoto_To_SubsSetup)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started in scope when the fragment is destroyed.
        job.cancel()
    }


    companion object {
        const val DEFAULT_VALUE = 0
    }

}
