/*
 * Decides whether a control is enabled from an optional pair of flags. A null pair means enabled;
 * otherwise it is enabled only when the first flag is true and the second is false.
 */
package app.onboarding.username

import co.mellaren.app.onboarding.username.OnboardingUsernameViewModel

internal class UsernameEnabledCheck(private val model: OnboardingUsernameViewModel) : (Pair<Boolean, Boolean>?) -> Boolean {
    override fun invoke(p1: Pair<Boolean, Boolean>?): Boolean {
        var enabled = true
        if (p1 != null) {
            enabled = p1.first && !p1.second
        }

        return enabled
    }
}
