/*
 * Shows a date picker for the user's birthdate during onboarding and opens it on the view model's
 * latest allowed birthdate. The continue button calls the view model's goNext, and canContinue
 * switches that button on and off. The view model's error and success events each lead to a
 * navigation. A back press navigates back through the nav controller.
 */
package co.mellaren.app.onboarding.birthdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.util.navigateBack
import app.ui.util.navigateTo
import app.ui.util.setOnClick
import app.onboarding.birthdate.BirthdateBaseFragment
import app.onboarding.birthdate.BirthdateDatePickerListener
import app.ui.binding.DatePickerBinding

class OnboardingBirthdateFragment : BirthdateBaseFragment<DatePickerBinding>() {

  override val vm by viewModels<OnboardingBirthdateViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DatePickerBinding
    get() = DatePickerBinding::inflate

  override fun setup() {
    // DatePicker months are zero-based, java.time months start at 1
    binding.picker.init(
      vm.latestBirthdate.year,
      vm.latestBirthdate.monthValue - 1,
      vm.latestBirthdate.dayOfMonth,
      BirthdateDatePickerListener(this)
    )

    binding.onboardingBirthdateContinueBtn.setOnClick(vm::goNext)

    // The callback is owned by this fragment and enabled from the start, so it takes back presses
    // only while the fragment's lifecycle is active.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      findNavController().navigateBack(2131361902)
    }

    vm.canContinue.observe(binding.onboardingBirthdateContinueBtn::setEnabled)

    vm.errorEvent.observe {
      findNavController().navigateTo(2131361903)
    }
    vm.successEvent.observe {
      findNavController().navigateTo(2131361904)
    }
  }
}
