package app.settings.item

import androidx.annotation.StringRes

/**
 * id is the only field every item type has; two Headers with the same titleRes get the same id.
 */
sealed class SettingsItem(open val id: String) {
    /**
     * Header / Section component. [titleRes] will become the [id].
     */
    data class Header(@StringRes val titleRes: Int): SettingsItem(titleRes.toString())

    data class Click(override val id: String, @StringRes val titleRes: Int, val showArrow: Boolean): SettingsItem(id)

    /**
     * switchState is mutable and counts in equals and hashCode, so changing it changes this item's
     * equality.
     */
    data class Switch(override val id: String, @StringRes val titleRes: Int, var switchState: SwitchState): SettingsItem(id)

    data class Logout(override val id: String, @StringRes val titleRes: Int): SettingsItem(id)

    object Footer: SettingsItem("footer")

    enum class SwitchState {
        ON,
        OFF,
        DISABLED;

        /**
         * Convenience function to return [ON] if [boolean] is not null AND TRUE; it
         * returns [OFF] if [boolean] is not null AND FALSE, or [DISABLED] if [boolean] IS NULL
         */
        companion object {
            fun fromBoolean(boolean: Boolean?) = when(boolean) {
                null -> DISABLED
                true -> ON
                false -> OFF
            }
        }
    }
}
