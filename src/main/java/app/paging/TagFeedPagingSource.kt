/*
 * Loads videos for one tag in pages of 15, always from the network, and pairs each video with the
 * cursor of the edge it came from.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.TagFeedQuery
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.apollo.awaitResult

class TagFeedPagingSource(private val apolloService: ApolloService, private val tag: String): PagingSource<String, PaginatedVideo>() {
    /**
     * Null restarts a refresh from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedVideo> {
        // NetworkOnly bypasses the normalized cache, so every load reaches the server; a null key
        // on the first load sends an explicit null cursor.
        val wrapped: ResultWrapper<TagFeedQuery.Data> = (apolloService.client.query(
                TagFeedQuery(
                    after = Optional.Present(params.key),
                    first = Optional.Present(15),
                    name = tag
                )
            )).fetchPolicy(FetchPolicy.NetworkOnly).awaitResult()

        return when (wrapped) {
            is ResultWrapper.Success<TagFeedQuery.Data> -> {
                LoadResult.Page<String, PaginatedVideo>(
                    data = wrapped.data.tagVideos.edges.orEmpty().mapNotNull {
                        // Here it is the edge, not the node, so the stored cursor is the edge's
                        // own; edges with a null node are dropped.
                        it.node?.let { node -> PaginatedVideo(node.fragments.displayableVideo.asVideo(), it.cursor) }
                    },
                    nextKey = wrapped.data.tagVideos.pageInfo.fragments.fullPageInfo.takeIf {
                        // Only a hasNextPage of exactly true keeps the end cursor; false or null
                        // makes nextKey null and ends paging.
                        it.hasNextPage == true
                    }?.endCursor,
                    prevKey = null
                )
            }
            is ResultWrapper.Error -> {
                LoadResult.Error<String, PaginatedVideo>(wrapped.exception)
            }
        }
    }
}
