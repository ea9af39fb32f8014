/*
 * Maps each upstream video query result to a Video, adding a comment count and one comment from a
 * separate comments query before forwarding downstream. Errors pass through unchanged; the extra
 * query runs once per successful value, and emit suspends until it finishes.
 */
package app.interactors

import co.mellaren.apollo.videos.VideoCommentsQuery
import co.mellaren.apollo.videos.VideoQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Video
import co.mellaren.core.models.asVideo
import co.mellaren.core.models.asVideoComment
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo3.api.Optional
import app.apollo.await

class VideoFlowCollector(
    private val collector: FlowCollector<ResultWrapper<Video>>,
    private val interactor: GetVideoInteractor
) : FlowCollector<ResultWrapper<VideoQuery.Data>> {

    override suspend fun emit(value: ResultWrapper<VideoQuery.Data>) {
        val mappedValue = when (value) {
            is ResultWrapper.Success -> {
                var video = value.data.video.fragments.displayableVideo.asVideo()

                // Asks for a single comment (first = 1), so at most one edge comes back.
                val lastCommentResponse = interactor
                    .apolloService
                    .client
                    .query(VideoCommentsQuery(interactor.videoId, first = Optional.Present(1)))
                    .await()

                // If the comments query fails, the video is still emitted as mapped from the video
                // query instead of becoming an error.
                if (lastCommentResponse is ResultWrapper.Success) {
                    val lastComment = lastCommentResponse.data
                        .videoComments
                        .edges
                        ?.firstOrNull()
                        ?.node
                        ?.fragments
                        ?.videoCommentStub
                        ?.asVideoComment()

                    // A missing count becomes 0, and lastComment stays null when no edge came
                    // back.
                    video = video.copy(
                        commentCount = lastCommentResponse.data.videoComments.count ?: 0,
                        lastComment = lastComment
                    )
                }

                ResultWrapper.Success(video)
            }

            is ResultWrapper.Error -> value
        }

        collector.emit(mappedValue)
    }
}
