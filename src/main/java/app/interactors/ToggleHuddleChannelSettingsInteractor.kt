/*
 * Sends a notify-setting toggle for one channel and returns the setting value read from the
 * mutation response; errors pass through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.ToggleHuddleChannelSettingsMutation
import co.mellaren.apollo.type.HuddleSettingsToggle
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper

class ToggleHuddleChannelSettingsInteractor(private val apolloService: ApolloService) {
  suspend fun update(
    channelId: String,
    toggle: HuddleSettingsToggle
  ): ResultWrapper<HuddleSettingsToggle> {
    val result = apolloService.client
      .mutation(ToggleHuddleChannelSettingsMutation(channelId, toggle))
      .toResultWrapper()

    // The result is the response's notifyChannelSetting field rather than the toggle argument, so
    // callers get the value the server sent back, not the one they passed in.
    return when (result) {
      is ResultWrapper.Success -> ResultWrapper.Success(result.data.toggleHuddleChannelSettings.notifyChannelSetting)
      is ResultWrapper.Error -> result
    }
  }
}
