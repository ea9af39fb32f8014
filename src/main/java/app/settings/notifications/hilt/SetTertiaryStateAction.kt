package app.settings.notifications.hilt

import app.settings.item.SettingsItem
import co.mellaren.app.settings.notifications.SettingsNotificationsViewModel

class SetTertiaryStateAction(private val viewModel: SettingsNotificationsViewModel,
                             private val item: SettingsItem
) {
    suspend operator fun invoke() = run {
        // Throws ClassCastException unless item is a Switch; OFF and DISABLED both send false.
        val value = (item as SettingsItem.Switch).switchState == SettingsItem.SwitchState.ON
        val token = viewModel.loadNotifyToken()
        viewModel.updater.update(setting2 = value, value = token)
    }
}
