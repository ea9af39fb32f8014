/*
 * Launches the view model's suspend refreshProfile in viewModelScope on each call, so the refresh
 * is tied to the view model's lifetime.
 */
package app.profile.ui

import androidx.lifecycle.viewModelScope
import co.mellaren.app.profile.main.ProfileFragment
import kotlinx.coroutines.launch

class RefreshProfileAction(
    private val fragment: ProfileFragment
) : Function0<Unit> {
    override fun invoke() {
        val vm = fragment.vm
        vm.viewModelScope.launch { vm.refreshProfile() }
    }
}
