/*
 * Builds SettingsMainFragment's navigation directions. Four of them carry only an action id and no
 * arguments. The subscription summary wraps ActionSubsSetupSummary around the setup data. The
 * private constructor leaves the companion functions as the only way to get directions.
 */
package co.mellaren.app.settings.main

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.ActionSubsSetupSummary
import co.mellaren.R
import co.mellaren.app.dortezo.model.SubsSetupData

/**
 * Directions of SettingsMainFragment's rows: local actions of the settings destination, the
 * get-paid setup and the global subscription summary.
 */
class SettingsMainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToPushNotificationSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_pushNotificationSettingsFragment)

        fun actionMainFragmentToSubscriptionSetupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_getPaidFragment)

        /**
         * A null setupData is passed to ActionSubsSetupSummary unchanged.
         */
        fun actionGlobalStripeSummarySetup(setupData: SubsSetupData?): NavDirections =
            ActionSubsSetupSummary(setupData)

        fun actionMainFragmentToMySubsList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_mySubsList)

        fun actionMainFragmentToSettingsStatsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsStatsFragment)
    }
}
