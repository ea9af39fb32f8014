/*
 * Sends the mark-as-shown mutation for one video id and turns the outcome into a result with no
 * payload, passing any Error result through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.MarkVideoAsShownMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.awaitResult

class MarkVideoAsShownInteractor(
    val apolloService: ApolloService,
) {

    suspend fun markAsShown(videoId: String): ResultWrapper<Unit> {

        val result = apolloService.client
                .mutation(MarkVideoAsShownMutation(videoId))
                .awaitResult()

        // The response data is dropped, so callers learn only whether the mutation succeeded.
        return when (result) {
            is ResultWrapper.Error -> result
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
        }

    }
}
