/*
 * Pages a user's videos in both directions over a watched GraphQL query, 15 per request. The load
 * type picks the query shape: prepends ask for the last 15 before the key cursor, while refreshes
 * and appends ask for the first 15 after it. The response's start and end cursors become prevKey
 * and nextKey, and each video keeps its own edge cursor.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.VideosQuery
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.apollo.asResultWrapper

class VideosPagingSource(
    private val apolloService: ApolloService,
    private val userId: String,
    scope: CoroutineScope
) : FlowablePagingSource<String, PaginatedVideo>(scope) {

    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? = null

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, PaginatedVideo>> {
        // On the initial load or a refresh the key is null, so the first request carries after =
        // null with first = 15.
        val key = params.key
        val queryFlow = if (params is LoadParams.Prepend) {
            VideosQuery(before = Optional.Present(key), last = Optional.Present(15), userId = userId)
        } else {
            VideosQuery(after = Optional.Present(key), first = Optional.Present(15), userId = userId)
        }

        return apolloService.client.query(queryFlow)
            .watch()
            .asResultWrapper()
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> {
                        val videos = wrapper.data.videos
                        LoadResult.Page(
                            data = videos.edges
                                ?.mapNotNull { edge ->
                                    val video = edge.node
                                    // Edges without a node are skipped, so a page can hold fewer
                                    // than 15 videos.
                                    if (video == null) return@mapNotNull null
                                    PaginatedVideo(video.fragments.displayableVideo.asVideo(), edge.cursor)
                                }
                                ?: emptyList(),
                            prevKey = videos.pageInfo.fragments.fullPageInfo.startCursor,
                            nextKey = videos.pageInfo.fragments.fullPageInfo.endCursor
                        )
                    }
                    is ResultWrapper.Error -> LoadResult.Error(wrapper.exception)
                }
            }
    }
}
