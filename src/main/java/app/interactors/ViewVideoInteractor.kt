/*
 * Reports a viewer's playback progress on a video to the server, reducing the response to Unit or
 * passing the awaited error through.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.ViewVideoMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.await

class ViewVideoInteractor(private val apolloService: ApolloService) {

    suspend fun view(viewingProgressSeconds: Int, videoId: String): ResultWrapper<Unit> {
        return when (val r = apolloService.client.mutation(
            ViewVideoMutation(
                progressSeconds = viewingProgressSeconds,
                videoId = videoId
            )
        ).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> r
        }
    }

}
