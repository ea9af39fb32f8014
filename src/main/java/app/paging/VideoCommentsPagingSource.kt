/*
 * Pages the comments of one video through a watched GraphQL query, 15 comments per request. Each
 * load sends the page key as the after cursor, which is null on the first load or a refresh.
 * Success or error wrappers from the stream are mapped into Paging results, and the page's
 * endCursor becomes the next key, so only appending is supported.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.VideoCommentsQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.VideoComment
import co.mellaren.core.models.asVideoComment
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.apollo.asResultWrapper

class VideoCommentsPagingSource(
    private val apolloService: ApolloService,
    private val videoId: String,
    scope: CoroutineScope
) : FlowablePagingSource<String, VideoComment>(scope) {

    override fun getRefreshKey(state: PagingState<String, VideoComment>): String? = null

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, VideoComment>> {
        return apolloService.client.query(
            VideoCommentsQuery(
                videoId = videoId,
                after = Optional.Present(params.key),
                first = Optional.Present(15)
            )
        )
            .watch()
            .asResultWrapper()
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> {
                        val videoComments = wrapper.data.videoComments
                        LoadResult.Page(
                            data = videoComments.edges
                                ?.mapNotNull { edge ->
                                    edge.node?.fragments?.videoCommentStub?.asVideoComment()
                                }
                                ?: emptyList(),
                            prevKey = null,
                            nextKey = videoComments.pageInfo.endCursor
                        )
                    }
                    is ResultWrapper.Error -> LoadResult.Error(wrapper.exception)
                }
            }
    }
}
