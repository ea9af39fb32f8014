/*
 * Shows the notification settings as a list of switches and sends each tap to the view model as an
 * update. Rows come from the view model's `rows` LiveData and are handed to a
 * `SettingsRowAdapter`. The adapter's click callback picks an action by row id and passes it to
 * `updateSettings`. The "do_not_disturb" row differs from the rest: turning it on from OFF first
 * fetches a Firebase Messaging token asynchronously.
 */
package co.mellaren.app.settings.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.settings.main.adapter.SettingsRowAdapter
import app.settings.item.SettingsItem
import app.settings.notifications.hilt.NotificationsFragmentBase
import app.settings.notifications.hilt.SetFlagAction
import app.settings.notifications.hilt.SetPrimaryStateAction
import app.settings.notifications.hilt.SetSecondaryStateAction
import app.settings.notifications.hilt.SetSwitchStateAction
import app.settings.notifications.hilt.SetTertiaryStateAction
import app.ui.binding.ListWithToolbarBinding as ClSettingsNotificationsFragmentBinding
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await

class SettingsNotificationsFragment : NotificationsFragmentBase<ClSettingsNotificationsFragmentBinding>() {

    override val vm: SettingsNotificationsViewModel by viewModels()

    override val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ClSettingsNotificationsFragmentBinding
        get() = ClSettingsNotificationsFragmentBinding::inflate

    override fun setup() {
        // Toolbar back navigation goes through the activity's back press, so it behaves the same
        // as the system back button.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        // Change animations are off so that a row replaced with a new switch state redraws in
        // place instead of cross-fading. The cast expects the list to keep a `SimpleItemAnimator`.
        binding.recyclerView.apply {
            adapter = this@SettingsNotificationsFragment.adapter
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        observe(vm.rows) { adapter.submitList(it) }
    }

    /**
     * Taps are dispatched on the row's string id, and an id that matches none of the five branches
     * does nothing. Inside `with(vm)`, the `this` passed to each action is the view model.
     */
    private val adapter = SettingsRowAdapter { row ->
        with(vm) {
            when (row.id) {
                "do_not_disturb" -> {
                    // The cast throws `ClassCastException` if the row is not a Switch; after it,
                    // the row is smart-cast for the rest of the branch.
                    row as SettingsItem.Switch

                    // `switchState` is the state before the tap. From OFF, the update starts only
                    // after the token fetch succeeds; if the fetch fails, nothing is sent.
                    if (row.switchState == SettingsItem.SwitchState.OFF) {
                        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                            updateSettings(row, SetFlagAction(this, true, token))
                        }
                    } else {
                        // Any state other than OFF sends false with the stored token, which may be
                        // null when the user has no settings.
                        updateSettings(row, SetFlagAction(this, false, loadNotifyToken()))
                    }
                }

                "messages" -> {
                    row as SettingsItem.Switch

                    updateSettings(row, SetSwitchStateAction(this, row))
                }

                "comments" -> {
                    row as SettingsItem.Switch

                    updateSettings(row, SetPrimaryStateAction(this, row))
                }

                "reactions" -> {
                    row as SettingsItem.Switch

                    updateSettings(row, SetSecondaryStateAction(this, row))
                }

                "follow" -> {
                    row as SettingsItem.Switch

                    updateSettings(row, SetTertiaryStateAction(this, row))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
