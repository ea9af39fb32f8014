/*
 * Loads new videos one creator at a time, with each page key being a creator ID from the supplied
 * list. Every load sends a network-only GraphQL query for that creator and its replay value. The
 * list order sets the page order, and the next key is the following creator in the list, so paging
 * only moves forward and stops after the last creator.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.UserNewVideosFeedQuery
import co.mellaren.core.models.CreatorNewVideosData
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.apollo.awaitResult

class UserNewVideosPagingSource(
    private val apolloService: ApolloService,
    private val creatorNewVideosData: List<CreatorNewVideosData>
) : PagingSource<String, PaginatedVideo>() {

    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedVideo> {
        val key = params.key
        // A null key (initial load or refresh) falls back to the first creator, so the list must
        // be non-empty or indexing [0] throws.
        val data = creatorNewVideosData.firstOrNull { it.creatorId == key } ?: creatorNewVideosData[0]
        // NetworkOnly bypasses the normalized cache, so every page is fetched from the server
        // rather than reused from earlier results.
        val result = apolloService.client.query(
            UserNewVideosFeedQuery(data.creatorId, Optional.Present(data.replay))
        ).fetchPolicy(FetchPolicy.NetworkOnly).awaitResult()

        return when (result) {
            is ResultWrapper.Success -> {
                val items: List<PaginatedVideo> =
                    result.data.userNewVideosFeed?.edges?.mapNotNull { e ->
                        val node = e.node ?: return@mapNotNull null
                        PaginatedVideo(node.fragments.displayableVideo.asVideo(), null)
                    } ?: emptyList()

                // Each page holds one creator; the next key is the creator after the current one
                val nextIndex = if (key == null) 0 else
                    creatorNewVideosData.indexOfFirst { it.creatorId == key }
                // Example with creators [A, B, C]: a null key gives index 0 and nextKey B, while
                // key C gives index 2, getOrNull(3) is null and paging stops.
                val nextKey = creatorNewVideosData.getOrNull(nextIndex + 1)?.creatorId
                LoadResult.Page(items, prevKey = null, nextKey = nextKey)
            }

            is ResultWrapper.Error -> LoadResult.Error(result.exception)
        }
    }
}
