/*
 * Wraps a flow of video query results so that collecting it collects the upstream once, routing
 * every value through VideoFlowCollector to the downstream collector as a Video.
 */
package app.interactors

import co.mellaren.apollo.videos.VideoQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Video
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VideoFlowMapper(
    private val upstream: Flow<ResultWrapper<VideoQuery.Data>>,
    private val interactor: GetVideoInteractor
) : Flow<ResultWrapper<Video>> {

    override suspend fun collect(collector: FlowCollector<ResultWrapper<Video>>) {
        upstream.collect(VideoFlowCollector(collector, interactor))
    }

}
