/*
 * Holds a logout row and the adapter's action, so a click reports that row to onAction.
 */
package app.settings.main.adapter

import app.settings.item.SettingsItem as SettingsRow
import app.settings.item.SettingsItem.Logout as LogoutRow

internal class LogoutCallback(
    private val onAction: (SettingsRow) -> Unit,
    private val row: LogoutRow
) : () -> Unit {

    override fun invoke() {
        onAction(row)
    }
}
