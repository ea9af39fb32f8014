/*
 * A suspending action that sends a switch item's state as setting4, paired with a freshly loaded
 * notify token, through the view model's updater.
 */
package app.settings.notifications.hilt

import app.settings.item.SettingsItem
import co.mellaren.app.settings.notifications.SettingsNotificationsViewModel
import co.mellaren.core.models.ResultWrapper

class SetSwitchStateAction(private val viewModel: SettingsNotificationsViewModel,
                           private val item: SettingsItem
) : suspend () -> ResultWrapper<Unit> {
    override suspend fun invoke() = run {
        // The cast fails for anything but a Switch. The boolean reflects the switch state at
        // invoke time, and it is true only for ON.
        val value = (item as SettingsItem.Switch).switchState == SettingsItem.SwitchState.ON
        val token = viewModel.loadNotifyToken()
        viewModel.updater.update(setting4 = value, value = token)
    }
}
