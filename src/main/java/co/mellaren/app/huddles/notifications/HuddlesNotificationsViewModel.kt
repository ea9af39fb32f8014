/*
 * Holds the notification settings screen state for one huddle taken from saved state, and sends
 * each toggle change to the server. On creation it reads the huddle, then seeds the warning flag
 * and both toggles from it. updateNotification sets the matching toggle LiveData at once, then
 * launches a request through the interactor. The huddle object is written only when the server
 * answers with success.
 */
package co.mellaren.app.huddles.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.interactors.ToggleHuddleChannelSettingsInteractor
import app.base.BaseViewModel
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.HuddleSettingsToggle
import co.mellaren.app.huddles.model.HuddlesSettingsRow
import co.mellaren.core.models.Huddle
import kotlinx.coroutines.launch

class HuddlesNotificationsViewModel(
    val apolloService: ApolloService,
    savedStateHandle: SavedStateHandle
): BaseViewModel() {

  companion object {
    private const val EXTRA_HUDDLE = "huddle"

    // The warning is hidden while the huddle has at most this many members.
    private const val MEMBERS_LIMIT = 1_000
  }

  /**
   * requireNotNull throws IllegalArgumentException with this message when the saved state has no
   * "huddle" entry, so the view model cannot be built without one.
   */
  internal val huddle = requireNotNull(savedStateHandle.get<Huddle>(EXTRA_HUDDLE)) {
    "huddle must be provided"
  }

  private val _items = MutableLiveData<List<HuddlesSettingsRow>>()
  private val _shouldHideWarning = MutableLiveData<Boolean>()
  private val _gaSettingsToggle = MutableLiveData<HuddleSettingsToggle>()
  private val _vipSettingsToggle = MutableLiveData<HuddleSettingsToggle>()

  val shouldHideWarning: LiveData<Boolean> = _shouldHideWarning
  val gaSettingsToggle: LiveData<HuddleSettingsToggle> = _gaSettingsToggle
  val vipSettingsToggle: LiveData<HuddleSettingsToggle> = _vipSettingsToggle
  val items: LiveData<List<HuddlesSettingsRow>> = _items

  internal val toggleHuddleChannelSettingsInteractor = ToggleHuddleChannelSettingsInteractor(
    apolloService
  )

  init {
    // For example, 1,000 members hides the warning and 1,001 shows it.
    _shouldHideWarning.value = huddle.membersCount <= MEMBERS_LIMIT
    _gaSettingsToggle.value = huddle.gaSettings
    _vipSettingsToggle.value = huddle.vipSettings
  }

  fun updateNotification(isGASettings: Boolean, toggle: HuddleSettingsToggle) {
    // Kept at once, so a recreated view shows this choice again. Setting it from the answer would
    // re-check an older choice when answers overlap, and checking a button sends it again.
    if (isGASettings) _gaSettingsToggle.value = toggle else _vipSettingsToggle.value = toggle
    viewModelScope.launch {
      // The GA flag picks both the channel id here and the huddle field updated below, so the two
      // always refer to the same channel.
      val channel = if (isGASettings) huddle.gaId else huddle.vipId
      val result = toggleHuddleChannelSettingsInteractor.update(channel, toggle)
      // Only a successful result writes the huddle; the LiveData already holds the user's choice
      // either way.
      result.handleSuccess {
        if (isGASettings) {
          huddle.gaSettings = it
        } else {
          huddle.vipSettings = it
        }
      }
    }
  }
}
