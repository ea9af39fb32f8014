/*
 * Builds the notification settings rows from the signed-in user's settings and runs the updates
 * the fragment asks for. Every emission of the user flow rebuilds all five switch rows.
 * `updateSettings` runs an action and rewrites only the affected row when the action fails. On
 * success, `rows` is left alone here and changes only when the user flow emits again.
 */
package co.mellaren.app.settings.notifications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.firebase.UserSession
import app.interactors.UpdateUserSettingsInteractor
import app.base.BaseViewModel
import app.settings.item.SettingsItem
import co.mellaren.R
import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.launch

class SettingsNotificationsViewModel(
    private val accountManager: UserSession,
    private val apolloService: ApolloService
) : BaseViewModel() {

    val updater =
        UpdateUserSettingsInteractor(apolloService)

    /**
     * Holds five Switch rows in a fixed order. The fragment observes it, and `updateSettings`
     * patches single entries by id.
     */
    val rows = MutableLiveData<List<SettingsItem>>()

    init {
        viewModelScope.launch {
            // Each emission is only a trigger. The values are read again from
            // `currentUser.settings`, not from the emitted item.
            accountManager.userFlow.collect {
                // The settings and all four flags must be non-null. A null throws inside the
                // collector and ends this coroutine, so later emissions are not collected.
                with(accountManager.currentUser.settings!!) {
                    val notifyMessages = notifyMessages!!
                    val notifyVideoComments = notifyVideoComments!!
                    val notifyLikes = notifyLikes!!
                    val notifyFollows = notifyFollows!!

                    // `hasNotify` is inverted for "do_not_disturb". For example, when `hasNotify`
                    // is false, that row is ON and the other four get `fromBoolean(null)`, so
                    // their stored flags are ignored.
                    rows.value = listOf(
                        SettingsItem.Switch(
                            id = "do_not_disturb",
                            titleRes = R.string.setting_item_do_not_disturb_title,
                            switchState = SettingsItem.SwitchState.fromBoolean(!hasNotify)
                        ),
                        SettingsItem.Switch(
                            id = "messages",
                            titleRes = R.string.setting_item_notification_messages_title,
                            switchState = SettingsItem.SwitchState.fromBoolean(
                                if (hasNotify)
                                    notifyMessages
                                else
                                    null
                            )
                        ),
                        SettingsItem.Switch(
                            id = "comments",
                            titleRes = R.string.setting_item_notification_comments_title,
                            switchState = SettingsItem.SwitchState.fromBoolean(
                                if (hasNotify)
                                    notifyVideoComments
                                else
                                    null
                            )
                        ),
                        SettingsItem.Switch(
                            id = "reactions",
                            titleRes = R.string.setting_item_notification_reactions_title,
                            switchState = SettingsItem.SwitchState.fromBoolean(
                                if (hasNotify)
                                    notifyLikes
                                else
                                    null
                            )
                        ),
                        SettingsItem.Switch(
                            id = "follow",
                            titleRes = R.string.setting_item_notification_follow_title,
                            switchState = SettingsItem.SwitchState.fromBoolean(
                                if (hasNotify)
                                    notifyFollows
                                else
                                    null
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * `action` is a suspend call that reports its outcome as a `ResultWrapper`. It runs in
     * `viewModelScope`, so it is cancelled if the view model is cleared before it finishes.
     */
    fun updateSettings(model: SettingsItem.Switch, action: suspend () -> ResultWrapper<Unit>) {
        viewModelScope.launch {
            val res = action()
            // Only an Error result changes anything here.
            if (res is ResultWrapper.Error) {
                // An exception without a message still shows a fixed text.
                showError(res.exception.message ?: "Unknown Error")

                // Replace the row with a fresh switch state after a failed update
                val list = rows.value!!.toMutableList()
                // Lookup is by id, so a row with the model's id must still be in rows.value. For
                // example, a model that is OFF (or anything not ON) becomes ON, and ON becomes
                // OFF.
                list[list.indexOfFirst { it is SettingsItem.Switch && it.id == model.id }] = SettingsItem.Switch(
                    id = model.id,
                    titleRes = model.titleRes,
                    switchState = when (model.switchState != SettingsItem.SwitchState.ON) {
                        true -> SettingsItem.SwitchState.ON
                        false -> SettingsItem.SwitchState.OFF
                    }
                )

                // Assigning a new list notifies observers. The adapter then sees one replaced row,
                // for example the "reactions" row at index 3.
                rows.value = list
            }
        }
    }

    /**
     * Returns null both when the user has no settings and when the settings hold no token.
     */
    fun loadNotifyToken(): String? {
        return accountManager.currentUser.settings?.notifyToken
    }

}
