/*
 * Pages the signed-in user's huddles in steps of 15 from a watched GraphQL query that starts from
 * the network. Each load builds a query in one of two shapes: forward from the key, or backward
 * before it. HuddlesFlow and its collector turn every result of that watched query into a paging
 * Page or Error. Each item keeps its edge cursor, and each page carries startCursor as prevKey and
 * endCursor as nextKey. Because the source hands back a flow, one load can emit more than once.
 */
package app.paging

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.GetMyHuddlesQuery
import co.mellaren.core.models.PaginatedHuddles
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asHuddle
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.apollo.asResultWrapper

class GetMyHuddlesPagingSource(
    private val apolloService: ApolloService,
    scope: CoroutineScope
) : FlowablePagingSource<String, PaginatedHuddles>(scope) {

    /**
     * A null refresh key sends a refresh down the else branch of createFlow, which sends last = 15
     * and before = null.
     */
    override fun getRefreshKey(state: PagingState<String, PaginatedHuddles>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, PaginatedHuddles>> {

        // Only an Append moves forward with first/after. Refresh and Prepend both take the else
        // branch: a Prepend keyed "c1" asks for the 15 huddles before "c1".
        return HuddlesFlow(
            flow = apolloService.client.query(
                if (params is LoadParams.Append) {
                    GetMyHuddlesQuery(
                        first = Optional.Present(15),
                        after = Optional.Present(params.key)
                    )
                } else {
                    GetMyHuddlesQuery(
                        last = Optional.Present(15),
                        before = Optional.Present(params.key)
                    )
                }
            ).fetchPolicy(
                FetchPolicy.NetworkOnly
            ).watch().asResultWrapper()
        )
    }

    // Maps each query result of the watched flow to a paging load result.
    private class HuddlesFlow(
        private val flow: Flow<ResultWrapper<GetMyHuddlesQuery.Data>>
    ) : Flow<LoadResult<String, PaginatedHuddles>> {

        /**
         * Nothing is queried until this flow is collected; each collection wraps the downstream
         * collector anew.
         */
        override suspend fun collect(collector: FlowCollector<LoadResult<String, PaginatedHuddles>>) {
            flow.collect(HuddlesFlowCollector(collector))
        }

        private class HuddlesFlowCollector(
            private val collector: FlowCollector<LoadResult<String, PaginatedHuddles>>
        ) : FlowCollector<ResultWrapper<GetMyHuddlesQuery.Data>> {

            /**
             * Runs once for each result of the watched query and maps it to exactly one load
             * result.
             */
            override suspend fun emit(value: ResultWrapper<GetMyHuddlesQuery.Data>) {

                val result = when(value) {
                    is ResultWrapper.Error -> {
                        LoadResult.Error(value.exception)
                    }

                    is ResultWrapper.Success -> {
                        // prevKey is set from startCursor, so the source can also prepend. A null
                        // startCursor or endCursor stops paging in that direction.
                        LoadResult.Page(
                            data = value.data.getMyHuddles.edges?.mapNotNull { edge ->
                                edge.node?.let {
                                    // Edges without a node are dropped, and each kept huddle keeps
                                    // its own edge cursor.
                                    PaginatedHuddles(
                                        huddle = it.fragments.huddleInfo.asHuddle(),
                                        cursor = edge.cursor
                                    )
                                }

                            } ?: emptyList(),
                            prevKey = value.data.getMyHuddles.pageInfo.fragments.fullPageInfo.startCursor,
                            nextKey = value.data.getMyHuddles.pageInfo.fragments.fullPageInfo.endCursor
                        )
                    }
                }

                // Results go downstream in the order the watched query produced them, an Error
                // included.
                collector.emit(result)
            }
        }
    }
}
