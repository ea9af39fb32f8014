/*
 * Turns a paged, watched network query for new videos into a stream of Paging results: createFlow
 * starts the query for one page, and VideoPageFlow converts each wrapped response into a page or
 * an error, so one load can produce several results if the watch emits again. Pages only go
 * forward, chained by the connection's end cursor.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.MyCreatorsNewVideosQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Video
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.apollo.asResultWrapper

class MyCreatorsNewVideosPagingSource(
    private val apolloService: ApolloService,
    private val scope: CoroutineScope
) : FlowablePagingSource<String, Video>(scope) {
    /**
     * Null makes every refresh restart from the first page, which is loaded with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, Video>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, Video>> {

        // Network-only query, 15 videos per page, expired videos excluded
        return VideoPageFlow(
            apolloService.client.query(
                MyCreatorsNewVideosQuery(
                    Optional.Present(params.key),
                    Optional.Present(15),
                    Optional.Present(false)
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).watch().asResultWrapper()
        )
    }

    class VideoPageFlow(
        private val upstream: Flow<ResultWrapper<MyCreatorsNewVideosQuery.Data>>
    ) : Flow<LoadResult<String, Video>> {
        /**
         * Each upstream response is translated one by one before it reaches the downstream
         * collector.
         */
        override suspend fun collect(collector: FlowCollector<LoadResult<String, Video>>) {
            upstream.collect(VideoPageCollector(collector))
        }

        class VideoPageCollector(
            private val downstream: FlowCollector<LoadResult<String, Video>>
        ) :
            FlowCollector<ResultWrapper<MyCreatorsNewVideosQuery.Data>> {
            override suspend fun emit(value: ResultWrapper<MyCreatorsNewVideosQuery.Data>) {
                downstream.emit(when (value) {
                    is ResultWrapper.Success -> {
                        // A missing connection gives an empty page, and edges lacking a node or
                        // fragment are dropped, so 15 edges with 2 null nodes give 13 videos.
                        val videos = value.data.myCreatorsNewVideos?.edges.orEmpty().mapNotNull {
                            it.node?.fragments?.displayableVideo?.asVideo()
                        }

                        LoadResult.Page<String, Video>(
                            data = videos,
                            nextKey = value.data.myCreatorsNewVideos?.pageInfo?.fragments?.fullPageInfo?.takeIf {
                                it.hasNextPage == true
                            }?.endCursor,
                            prevKey = null
                        )
                    }
                    is ResultWrapper.Error -> {
                        // A failed response becomes a Paging error result instead of a thrown
                        // exception.
                        LoadResult.Error<String, Video>(value.exception)
                    }
                })
            }
        }
    }
}
