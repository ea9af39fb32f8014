/*
 * Packages one updater call as a suspending no-argument function; the flag and label fixed at
 * construction are sent as setting1 when invoked.
 */
package app.settings.notifications.hilt

import co.mellaren.app.settings.notifications.SettingsNotificationsViewModel
import co.mellaren.core.models.ResultWrapper

class SetFlagAction(private val viewModel: SettingsNotificationsViewModel,
                    private val flag: Boolean,
                    private val label: String?) : suspend () -> ResultWrapper<Unit> {
    override suspend fun invoke() =
        viewModel.updater.update(setting1 = flag, value = label)
}
