/*
 * Sends a mutation that sets whether a video is restricted to subscribers, returning Unit on
 * success and the awaited error otherwise.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.SetVideoSubStatusMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.await

class VideoSubscriberOnlyStatusInteractor(private val apolloService: ApolloService) {

    suspend fun setStatus(isForSubscribersOnly: Boolean, videoId: String): ResultWrapper<Unit> {
        return when (val r = apolloService.client.mutation(
            SetVideoSubStatusMutation(
                isForSubscribersOnly,
                videoId
            )
        ).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> r
        }
    }

}
