package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.MarkVideoAsShownMutation
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.ResultWrapper

class MarkVideoAsShownInteractor(
    val apolloService: ApolloService,
) {

    suspend fun markAsShown(videoId: String): ResultWrapper<Unit> {

        val result = KeyModule.awaitResult(
            apolloService.client
                .mutation(MarkVideoAsShownMutation(videoId))
        )

        // The mutation's response data is dropped, and an error is returned unchanged.
        return when (result) {
            is ResultWrapper.Error -> result
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
        }

    }
}
