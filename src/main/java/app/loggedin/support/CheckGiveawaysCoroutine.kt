/*
 * Claims a transfer, pairs it with its giveaway entry from remote config and publishes both as a
 * giveaway event.
 */
package app.loggedin.support

import co.mellaren.app.loggedIn.LoggedInViewModel
import co.mellaren.core.models.remote_config.FRCGiveawayConfig
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType

suspend fun checkGiveaways(viewModel: LoggedInViewModel) {
    viewModel.handleSuccess(viewModel.transferRepository.claim()) { transfer ->
        // Look up the remote config entry matching the claimed giveaway
        val giveawayId = transfer.giveawayId
        val configManager = viewModel.firebaseConfigManager
        // An empty config string becomes "[]", so parsing yields an empty list instead of failing.
        val json = configManager.remoteConfig.getString("giveaways_config").ifEmpty { "[]" }
        val type: ParameterizedType =
            Types.newParameterizedType(List::class.java, FRCGiveawayConfig::class.java)
        // Null entries are dropped and a null parse becomes an empty list, and with no matching id
        // the event carries a null config.
        val configs = configManager.json.adapter<List<FRCGiveawayConfig>>(type).fromJson(json)
            ?.filterNotNull()
            .orEmpty()
        viewModel.giveawayEvents.value =
            LoggedInViewModel.GiveawayData(transfer, configs.firstOrNull { it.id == giveawayId })
    }
}
