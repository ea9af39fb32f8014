/*
 * Sends a video submission mutation and reduces its answer to Unit, so callers learn only success
 * or the error.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.SubmitVideoMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.awaitResult

class SubmitVideoInteractor(private val apolloService: ApolloService) {

    /**
     * videoId is sent as the mutation's videoUrl argument. The response data is discarded.
     */
    suspend fun submitVideo(videoId: String, videoDescription: String): ResultWrapper<Unit> {

        val mutationResult: ResultWrapper<SubmitVideoMutation.Data> =
            apolloService.client.mutation(
                SubmitVideoMutation(videoUrl = videoId, description = videoDescription)
            ).awaitResult()

        return when (mutationResult) {
            is ResultWrapper.Success -> {
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> {
                mutationResult
            }
        }

    }
}
