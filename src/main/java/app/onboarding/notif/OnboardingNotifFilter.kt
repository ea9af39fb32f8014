/*
 * Accepts a null pair, or a pair whose first value is true and whose second is false.
 */
package app.onboarding.notif

import co.mellaren.app.onboarding.notif.OnboardingNotifViewModel

internal class OnboardingNotifFilter(private val viewModel: OnboardingNotifViewModel) : (Pair<Boolean, Boolean>?) -> Boolean {
  override fun invoke(check: Pair<Boolean, Boolean>?) = check == null || (check.first && !check.second)
}
