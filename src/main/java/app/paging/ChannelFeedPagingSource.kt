/*
 * Loads channel feed videos filtered by the given tags for the paging library. Each load runs one
 * network query for 15 items. Edges that have a node become PaginatedVideo values carrying their
 * cursor, and these are returned as a page; a failed query becomes an error page with its
 * exception.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.MyChannelFeedQuery
import app.apollo.toResultWrapper
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import java.util.UUID

class ChannelFeedPagingSource(
        private val apolloService: ApolloService,
        private val tags: List<String>
) : PagingSource<String, PaginatedVideo>() {

    /**
     * Returning null makes a refresh start again from an initial load with no key.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? = null

    override suspend fun load(
            params: LoadParams<String>
    ): LoadResult<String, PaginatedVideo> {
        val getChannelFeedQuery = MyChannelFeedQuery(
                first = Optional.Present(15),
                tags = tags
        )
        // NetworkOnly skips the normalized cache, so every load asks the server.
        val result = apolloService
                .client
                .query(getChannelFeedQuery)
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .toResultWrapper()
        return when (result) {
            is ResultWrapper.Success -> {
                val edges = result.data.myChannelFeed.edges
                val paginatedVideos = edges?.mapNotNull {
                    val node = it.node ?: return@mapNotNull null
                    PaginatedVideo(node.fragments.displayableVideo.asVideo(), it.cursor)
                }
                // The previous key is null, so nothing loads before this page. The next key is a
                // new random string each time and never null, so the library always treats more
                // data as available.
                LoadResult.Page(paginatedVideos.orEmpty(), null, UUID.randomUUID().toString())
            }
            is ResultWrapper.Error -> LoadResult.Error(result.exception)
        }
    }
}
