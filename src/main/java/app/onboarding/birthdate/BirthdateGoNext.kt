package app.onboarding.birthdate

import co.mellaren.app.onboarding.birthdate.OnboardingBirthdateViewModel

import java.time.ZonedDateTime

/**
 * Submits the selected birthdate via the sign-up repository.
 *
 * On success, fires either [OnboardingBirthdateViewModel.successEvent] (current user has at
 * least one followed item) or [OnboardingBirthdateViewModel.errorEvent].
 */
internal class BirthdateGoNext(
    private val viewModel: OnboardingBirthdateViewModel,
    private val time: ZonedDateTime,
) {
    suspend fun run() {
        val result = viewModel.signUpRepository.addBirthdate(time)
        // With showErrorToast = true, a failed addBirthdate shows a toast. The branch below reads
        // followedCount only after the birthdate was saved.
        viewModel.handleSuccess(result, showErrorOnFailure = true) {
            if (viewModel.accountManager.currentUser.followedCount > 0) {
                viewModel.successEvent.setUnitValue()
            } else {
                viewModel.errorEvent.setUnitValue()
            }
        }
    }
}
