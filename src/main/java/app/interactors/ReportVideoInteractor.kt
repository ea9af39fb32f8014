/*
 * Reports a video for a given reason via an Apollo mutation. It reduces the reply to Unit on
 * success and passes errors through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.videos.ReportVideoMutation
import app.apollo.awaitData
import co.mellaren.core.models.ResultWrapper

class ReportVideoInteractor(private val apolloService: ApolloService) {
    suspend fun reportVideo(videoId: String, reason: ReportReason): ResultWrapper<Unit> {
        val result = apolloService.client.mutation(
            ReportVideoMutation(
                videoId = videoId,
                reason = reason
            )
        ).awaitData()

        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
