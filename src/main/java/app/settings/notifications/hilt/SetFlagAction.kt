package app.settings.notifications.hilt

import co.mellaren.app.settings.notifications.SettingsNotificationsViewModel

class SetFlagAction(private val viewModel: SettingsNotificationsViewModel,
                    private val flag: Boolean,
                    private val label: String) {
    /**
     * Sends the label given at construction as the token instead of loading one.
     */
    suspend operator fun invoke() =
        viewModel.updater.update(setting1 = flag, value = label)
}
