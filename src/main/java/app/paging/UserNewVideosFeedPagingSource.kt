/*
 * Loads a creator's new-video feed as a single page. The query ignores the paging key, and both
 * keys are null, so Paging never requests another page. NetworkOnly skips the normalized cache, so
 * each load, including a refresh, goes to the server.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.UserNewVideosFeedQuery
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.apollo.awaitResult

class UserNewVideosFeedPagingSource(
    private val apolloService: ApolloService,
    private val creatorId: String,
    private val includeNew: Boolean
) : PagingSource<String, PaginatedVideo>() {

    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? = null

    /**
     * includeNew is passed as the query's replay argument, and an Error result keeps its
     * exception.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedVideo> {

        apolloService.client.query(
            UserNewVideosFeedQuery(
                creatorId = creatorId,
                replay = Optional.Present(includeNew)
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).awaitResult().let {
            return when (it) {
                is ResultWrapper.Error -> LoadResult.Error(it.exception)
                is ResultWrapper.Success -> LoadResult.Page(
                    data = it.data.userNewVideosFeed?.edges?.mapNotNull { v -> v.node?.run {
                        PaginatedVideo(fragments.displayableVideo.asVideo(), null)
                    } } ?: emptyList(),
                    prevKey = null,
                    nextKey = null,
                )
            }
        }

    }

}
