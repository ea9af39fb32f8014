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
import h0.c.a.d.j0_2
import h0.c.a.e.a.g
import h0.c.a.e.a.k

/**
 * The tag is fixed for each instance, so showing another tag needs a new source.
 */
class TagFeedPagingSource(private val apolloService: ApolloService, private val tag: String): PagingSource<String, PaginatedVideo>() {
    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, PaginatedVideo> {
        // This fetches 15 videos per page from the network only. params.key is null on the first
        // load.
        val wrapped: ResultWrapper<TagFeedQuery.Data> = k.c(
            apolloService.client.c(
                TagFeedQuery(
                    after = j0_2.b(params.key),
                    first = j0_2.b(15),
                    tag = tag
                )
            ),
            g.NetworkOnly
        ).awaitResult()

        return when (wrapped) {
            is ResultWrapper.Success<TagFeedQuery.Data> -> {
                LoadResult.Page<String, PaginatedVideo>(
                    data = wrapped.data.tagVideos.edges.orEmpty().mapNotNull {
                        // Only a null node drops an edge, since the video fragment is read without
                        // a null check. Each video keeps its own edge cursor.
                        it.node?.let { node -> PaginatedVideo(node.fragments.displayableVideo.asVideo(), it.cursor) }
                    },
                    nextKey = wrapped.data.tagVideos.pageInfo.fragments.fullPageInfo.takeIf {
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
