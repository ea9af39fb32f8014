/*
 * Saves the notification switch value for the current user through the profile repository. If the
 * update returns an error, it shows the message and writes a rebuilt switch row back into the view
 * model's items list. The caller passes the new checked value and the row being changed.
 */
package app.settings.main

import app.settings.item.SettingsItem.Switch as SwitchRow
import app.settings.item.SettingsItem.SwitchState
import co.mellaren.app.settings.main.SettingsMainViewModel
import co.mellaren.core.models.ResultWrapper
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

internal class SettingsMainNotifyUpdateTask(
    private val viewModel: SettingsMainViewModel,
    private val checked: Boolean,
    private val row: SwitchRow
) {
    suspend fun execute() {
        val settings = viewModel.accountManager.currentUser.settings
        // Turning on fetches a fresh Firebase messaging token; turning off reuses the stored
        // notifyToken, which is null when settings is null.
        val token = if (checked) FirebaseMessaging.getInstance().token.await() else settings?.notifyToken
        val result = viewModel.profileRepository.update(setting1 = checked, value = token)
        if (result is ResultWrapper.Error) {
            // An exception without a message still shows "Unknown Error".
            viewModel.showError(result.exception.message ?: "Unknown Error")

            // Restore check state
            val adjustedItems = viewModel.items.value!!.toMutableList()
            // This maps ON to OFF, and OFF or DISABLED to ON.
            val isChecked: Boolean? = row.switchState != SwitchState.ON
            val adjustedRow = SwitchRow(
                row.id,
                row.titleRes,
                when (isChecked) {
                    null -> SwitchState.DISABLED
                    true -> SwitchState.ON
                    false -> SwitchState.OFF
                },
            )
            // The row is found by its id, so a list rebuilt meanwhile still has it. Assigning
            // items.value publishes the new list to observers.
            adjustedItems[adjustedItems.indexOfFirst { it.id == row.id }] = adjustedRow
            viewModel.items.value = adjustedItems
        }
    }
}
