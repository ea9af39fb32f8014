/*
 * Lets the user choose a username during onboarding. Each edit is first matched against a local
 * pattern. Only input that passes is handed to the imported validateUsername extension, inside the
 * view model's coroutine scope. The fragment writes the view model's LiveData fields and observes
 * them back to drive the Continue button, the error label and navigation to the avatar screen,
 * while back press clears tokens and returns to the permission screen.
 */
package co.mellaren.app.onboarding.username

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import co.mellaren.R
import app.analytics.AnalyticsEvent
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import app.ui.util.bindError
import app.profile.ProfileKey
import app.ui.util.navigateReplacing
import app.ui.util.navigateTo
import app.ui.util.setInvisible
import app.ui.util.setOnClick
import app.ui.util.setVisibleOrHidden
import app.onboarding.username.UsernameBaseFragment
import app.onboarding.username.validateUsername
import app.ui.binding.EditFormBinding
import java.util.regex.Pattern
import kotlinx.coroutines.launch

class OnboardingUsernameFragment :
    UsernameBaseFragment<EditFormBinding>() {

    /**
     * Scoped to this fragment through viewModels(), so the LiveData state survives configuration
     * changes.
     */
    override val vm: OnboardingUsernameViewModel by viewModels()
    override val bindingInflater: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> EditFormBinding = EditFormBinding::inflate

    override fun setup() {
        binding.onboardingUsernameEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val username = binding.onboardingUsernameEditText.text.toString()

                // Blank input hides the error container, turns Continue off and starts no server check.
                if (username.isNotBlank()) {
                    // 3 to 20 letters, digits or underscores; no leading, trailing or doubled underscore
                    val validatedUsername = if (Pattern.compile("^(?=[a-zA-Z0-9_]{3,20}$)(?!.*[_]{2})[^_].*[^_]$").matcher(username.trim()).matches()) username.trim() else null

                    if (validatedUsername == null) {
                        // Failing input shows the localized error and disables Continue without
                        // any server call; for example "a__b" fails the doubled-underscore rule.
                        vm.errorState.value = ProfileKey(R.string.onboarding_username_error)
                        vm.isContinueEnabled.value = false
                    } else {
                        // Loading is set before the coroutine starts, which forces Continue off
                        // through the combined mapping below until the flag is cleared.
                        vm.isLoading.value = true

                        vm.viewModelScope.launch {
                            vm.validateUsername(validatedUsername)
                        }
                    }
                } else {
                    // The container is hidden directly instead of clearing errorState, so the
                    // previous error value stays in the view model.
                    binding.onboardingUsernameErrorContainer.setInvisible()
                    vm.isContinueEnabled.value = false
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit
        })

        // Keeps the button off until the first combined LiveData value arrives.
        binding.onboardingUsernameContinueBtn.isEnabled = false

        binding.onboardingUsernameContinueBtn.setOnClick {
            // Only fires the trigger; the move to the avatar screen happens in the navigation
            // observer below.
            vm.navigationTrigger.setUnitValue()

            vm.mixpanelManager.track(AnalyticsEvent.OnboardingUsernameContinueEvent)
        }

        // Registered with this fragment as lifecycle owner, so system back runs this handler
        // instead of the default pop while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vm.apolloService.clearTokens()
                findNavController().navigateTo(R.id.systemPermissionFragment)
            }
        })

        vm.navigation.observe {
            findNavController().navigateReplacing(R.id.avatarFragment)
        }

        // Continue is on only when isContinueEnabled is true and no check is loading; (true, true)
        // gives false, while (true, false) gives true.
        Transformations.map(
            KeyModule.combine(vm.isContinueEnabled, vm.isLoading)
        ) { (isContinueEnabled, isLoading) ->
            when {
                isLoading -> false
                else -> isContinueEnabled
            }
        }.observe(binding.onboardingUsernameContinueBtn::setEnabled)

        vm.errorState.observe {
            binding.onboardingUsernameErrorLabel.bindError(it)

            // Shown only for a non-null key whose id is not zero and whose handle is not empty; a
            // null handle makes handle?.isEmpty() null, so it still counts as shown.
            binding.onboardingUsernameErrorContainer.setVisibleOrHidden(it != null && it.handle?.isEmpty() != true && it.id != 0)
        }
    }
}
