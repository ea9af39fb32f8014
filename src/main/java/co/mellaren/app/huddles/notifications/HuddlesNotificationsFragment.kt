/*
 * Lets the user choose how notifications arrive for two groups, GA and VIP, and keeps the screen
 * in step with the view model. Taps go out: the All-messages control and the two radio groups turn
 * the user's choice into a HuddleSettingsToggle and pass it to vm.updateNotification, with true
 * marking GA and false marking VIP. State comes back: observers of gaSettingsToggle and
 * vipSettingsToggle check the matching button, and shouldHideWarning drives the GA warning. The
 * All-messages control is outside the GA radio group, so their listeners uncheck each other by
 * hand.
 */
package co.mellaren.app.huddles.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.databinding.ClHuddlesNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HuddlesNotificationsFragment : Hilt_HuddlesNotificationsFragment<ClHuddlesNotificationsBinding>() {
    override val vm: HuddlesNotificationsViewModel by viewModels()
    override val bindingInflater: (
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ) -> ClHuddlesNotificationsBinding = ClHuddlesNotificationsBinding::inflate

    // Picks the toggle at the given position, counting from the last known value
    private fun getSettingsToggleFromOrdinal(buttonId: Int): HuddleSettingsToggle {
        val settingsToggles = HuddleSettingsToggle.knownValues()
        // Any position outside 0 until the count of known values, including a negative one, yields
        // UNKNOWN__; with four known values, position 0 gives the last of them, 3 the first, and 4
        // gives UNKNOWN__.
        return if (buttonId < settingsToggles.count() && buttonId >= 0)
            settingsToggles.reversedArray()[buttonId]
        else
            HuddleSettingsToggle.UNKNOWN__
    }

    override fun setup() = binding.run {
        huddlesNotificationsToolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        // Checking All empties the GA group and sends ALL for GA; unchecking it sends nothing,
        // because a group choice then takes over.
        huddlesNotificationsGAAllMessages.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                huddlesNotificationsGARadioGroup.clearCheck()
                vm.updateNotification(true, HuddleSettingsToggle.ALL)
            }
            huddlesNotificationsGAAllMessages.isChecked = isChecked
        }

        huddlesNotificationsGARadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            // An emptied group (from picking All) carries no GA choice to send.
            if (checkedId == -1) return@setOnCheckedChangeListener
            // Unchecking All keeps it and a group button from both being checked.
            huddlesNotificationsGAAllMessages.isChecked = false

            // A null position falls back to 0, which maps to the last known toggle.
            val order = KeyModule.checkedRadioId(radioGroup) ?: 0
            val setting = getSettingsToggleFromOrdinal(order)
            vm.updateNotification(true, setting)
        }

        // VIP choices are sent with false as the first argument, and no other control needs
        // clearing.
        huddlesNotificationsVipRadioGroup.setOnCheckedChangeListener { radioGroup, _ ->
            val order = KeyModule.checkedRadioId(radioGroup) ?: 0
            val setting = getSettingsToggleFromOrdinal(order)
            vm.updateNotification(false, setting)
        }

        observe(vm.shouldHideWarning) { shouldHideWarning ->
            huddlesNotificationsGAAllMessagesWarning.isVisible = shouldHideWarning.not()
        }

        // UNKNOWN__ or any other unlisted value leaves the current GA selection as it is.
        observe(vm.gaSettingsToggle) {
            when (it) {
                HuddleSettingsToggle.ALL -> huddlesNotificationsGAAllMessages.isChecked = true
                HuddleSettingsToggle.CREATOR -> huddlesNotificationsGACreator.isChecked = true
                HuddleSettingsToggle.SELF -> huddlesNotificationsGASelf.isChecked = true
                HuddleSettingsToggle.NONE -> huddlesNotificationsGANone.isChecked = true
                else -> {} // ignore
            }
        }

        observe(vm.vipSettingsToggle) {
            when (it) {
                HuddleSettingsToggle.ALL -> huddlesNotificationsVipAll.isChecked = true
                HuddleSettingsToggle.CREATOR -> huddlesNotificationsVipCreator.isChecked = true
                HuddleSettingsToggle.SELF -> huddlesNotificationsVipSelf.isChecked = true
                HuddleSettingsToggle.NONE -> huddlesNotificationsVipNone.isChecked = true
                else -> {} // ignore
            }
        }
    }
}
