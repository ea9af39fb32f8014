/*
 * Yields true when no pair is given, or when the first flag holds and the second does not.
 */
package app.onboarding.photo

import co.mellaren.app.onboarding.photo.OnboardingPhotoViewModel

internal class OnboardingPhotoCheck(private val viewModel: OnboardingPhotoViewModel) : (Pair<Boolean, Boolean>?) -> Boolean {
    override fun invoke(check: Pair<Boolean, Boolean>?) = check == null || (check.first && !check.second)
}
