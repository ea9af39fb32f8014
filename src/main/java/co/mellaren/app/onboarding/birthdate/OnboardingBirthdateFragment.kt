package co.mellaren.app.onboarding.birthdate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import co.mellaren.app.util.navigateBack
import co.mellaren.app.util.navigateTo
import co.mellaren.app.util.setOnClick
import co.mellaren.databinding.ClOnboardingBirthdateFragmentBinding

class OnboardingBirthdateFragment : BirthdateBaseFragment() {

  override val vm by viewModels<OnboardingBirthdateViewModel>()

  override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ClOnboardingBirthdateFragmentBinding
    get() = ClOnboardingBirthdateFragmentBinding::inflate

  /**
   * The picker opens on latestBirthdate, the newest date that still meets the minimum age.
   */
  override fun setup() {
    // DatePicker months are zero-based, java.time months start at 1
    binding.picker.init(
      vm.latestBirthdate.year,
      vm.latestBirthdate.monthValue - 1,
      vm.latestBirthdate.dayOfMonth,
      BirthdateDatePickerListener(this)
    )

    binding.onboardingBirthdateContinueBtn.setOnClick(vm::goNext)

    // Bound to this fragment's lifecycle, so the override is dropped when the fragment is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(this, true) {
      findNavController().navigateBack(2131361902)
    }

    // Continue stays disabled until canContinue emits true.
    observe(vm.canContinue, binding.onboardingBirthdateContinueBtn::setEnabled)

    observe(vm.errorEvent) {
      findNavController().navigateTo(2131361903)
    }
    observe(vm.successEvent) {
      findNavController().navigateTo(2131361904)
    }
  }
}
