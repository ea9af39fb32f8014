/*
 * Fetches several videos concurrently and streams each outcome into a producer channel. Successes
 * are converted to Video and errors are forwarded unchanged.
 */
package app.interactors

import co.mellaren.apollo.videos.VideoQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Video
import co.mellaren.core.models.asVideo
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.apollo.await

class GetAllVideosLoop(
    private val videoIds: List<String>,
    private val videosApi: VideoApiHolder
) {

    suspend fun run(scope: ProducerScope<ResultWrapper<Video>>) {
        for (videoId in videoIds) {
            // Each id gets its own child coroutine, so results arrive in completion order, not
            // list order. run returns once all are launched, and the producer stays open until
            // they finish.
            scope.launch {
                val result =
                    videosApi.apolloService.client.query(VideoQuery(videoId)).await()
                when (result) {
                    is ResultWrapper.Success ->
                        scope.send(
                            ResultWrapper.Success(
                                result.data.video.fragments.displayableVideo.asVideo()
                            )
                        )
                    is ResultWrapper.Error ->
                        scope.send(result)
                }
            }
        }
    }
}
