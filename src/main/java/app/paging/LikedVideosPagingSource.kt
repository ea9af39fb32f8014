/*
 * Loads a user's liked videos page by page from an Apollo GraphQL query and turns each result of
 * the watched query into a Paging LoadResult. createFlow picks the query direction from the load
 * type and wraps the watched query flow as ResultWrapper values. It hands that flow to
 * LikedVideosFlow, whose mapper turns each Success into a Page of PaginatedVideo and each Error
 * into a LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.videos.LikedVideosQuery
import co.mellaren.core.models.PaginatedVideo
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asVideo
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.apollo.asResultWrapper

class LikedVideosPagingSource(
    private val apolloService: ApolloService,
    private val userId: String,
    scope: CoroutineScope
) : FlowablePagingSource<String, PaginatedVideo>(scope) {
    /**
     * Returning null makes a refresh start over from a null key instead of near the last item
     * viewed.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedVideo>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, PaginatedVideo>> {
        val pageSize = 15
        // Only Append pages forward, asking for 15 edges after params.key. Refresh and Prepend
        // take the else branch and ask for the last 15 edges before the key, so a Prepend from
        // cursor "c1" fetches the items that come before it.
        val likedVideosQuery = if (params is LoadParams.Append) {
            LikedVideosQuery(
                after = Optional.Present(params.key),
                first = Optional.Present(pageSize),
                userId = userId
            )
        } else {
            LikedVideosQuery(
                before = Optional.Present(params.key),
                last = Optional.Present(pageSize),
                userId = userId
            )
        }

        // watch() keeps the query live against the normalized cache, so one load can emit more
        // than one LoadResult as the cached data changes.
        return LikedVideosFlow(
            apolloService.client
                .query(likedVideosQuery)
                .watch()
                .asResultWrapper()
        )
    }

    private class LikedVideosFlow(
        private val flow: Flow<ResultWrapper<LikedVideosQuery.Data>>
    ) : Flow<LoadResult<String, PaginatedVideo>> {
        override suspend fun collect(
            collector: FlowCollector<LoadResult<String, PaginatedVideo>>
        ) {
            flow.collect(LikedVideosMapper(collector))
        }

        private class LikedVideosMapper(
            private val collector: FlowCollector<LoadResult<String, PaginatedVideo>>
        ) : FlowCollector<ResultWrapper<LikedVideosQuery.Data>> {
            override suspend fun emit(
                value: ResultWrapper<LikedVideosQuery.Data>
            ) {
                // Edges without a node are dropped, and a missing edges list gives an empty page.
                // Each video keeps its own edge cursor. The page's start and end cursors become
                // prevKey and nextKey, so loading can go on in both directions.
                val data: LoadResult<String, PaginatedVideo> = when (value) {
                    is ResultWrapper.Success -> LoadResult.Page(
                        value.data.likedVideos.edges?.mapNotNull { edge ->
                            edge.node?.let {
                                PaginatedVideo(
                                    video = it.fragments.displayableVideo.asVideo(),
                                    cursor = edge.cursor
                                )
                            }
                        } ?: emptyList(),
                        prevKey = value.data.likedVideos.pageInfo.fragments.fullPageInfo.startCursor,
                        nextKey = value.data.likedVideos.pageInfo.fragments.fullPageInfo.endCursor
                    )
                    is ResultWrapper.Error -> LoadResult.Error(
                        value.exception
                    )
                }

                collector.emit(data)
            }
        }
    }
}
