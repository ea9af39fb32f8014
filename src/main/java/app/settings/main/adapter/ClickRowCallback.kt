/*
 * Holds a click row and the adapter's action, so a click passes that row to onAction.
 */
package app.settings.main.adapter

import app.settings.item.SettingsItem as SettingsRow
import app.settings.item.SettingsItem.Click as ClickRow

internal class ClickRowCallback(
    private val onAction: (SettingsRow) -> Unit,
    private val row: ClickRow,
) : () -> Unit {

    override fun invoke() {
        onAction(row)
    }
}
