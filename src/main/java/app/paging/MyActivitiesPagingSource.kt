/*
 * Loads the current user's activities from a network-only watched Apollo query and exposes them to
 * Paging as raw MyActivitiesQuery.Node items. The optional pageSize field does two jobs. It sets
 * how many items the query asks for, and MyActivitiesMapper reads it back through the source
 * reference to decide whether paging goes past the first page. Each Success becomes a Page and
 * each Error a LoadResult.Error.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.activities.MyActivitiesQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.apollo.asResultWrapper

class MyActivitiesPagingSource(
    private val scope: CoroutineScope,
    private val apolloService: ApolloService,
    private val pageSize: Int? = null
) : FlowablePagingSource<String, MyActivitiesQuery.Node>(scope) {
    override fun getRefreshKey(state: PagingState<String, MyActivitiesQuery.Node>): String? {
        return null
    }

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, MyActivitiesQuery.Node>> {
        return MyActivitiesFlow(
            apolloService.client
                .query(
                    MyActivitiesQuery(
                        first = Optional.Present(pageSize ?: 15),
                        after = Optional.Present(params.key)
                    )
                )
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .watch()
                .asResultWrapper(),
            this
        )
    }

    private class MyActivitiesFlow(
        private val flow: Flow<ResultWrapper<MyActivitiesQuery.Data>>,
        private val source: MyActivitiesPagingSource
    ) : Flow<LoadResult<String, MyActivitiesQuery.Node>> {
        override suspend fun collect(
            collector: FlowCollector<LoadResult<String, MyActivitiesQuery.Node>>
        ) {
            flow.collect(MyActivitiesMapper(collector, source))
        }

        private class MyActivitiesMapper(
            private val collector: FlowCollector<LoadResult<String, MyActivitiesQuery.Node>>,
            private val source: MyActivitiesPagingSource
        ) : FlowCollector<ResultWrapper<MyActivitiesQuery.Data>> {
            override suspend fun emit(
                value: ResultWrapper<MyActivitiesQuery.Data>
            ) {
                val data: LoadResult<String, MyActivitiesQuery.Node> = when (value) {
                    is ResultWrapper.Success -> LoadResult.Page(
                        value.data.myActivities.edges?.mapNotNull { edge ->
                            edge.node
                        } ?: emptyList(),
                        prevKey = null,
                        // With a fixed page size only a single page is loaded
                        nextKey = if(source.pageSize == null)
                            value.data.myActivities.pageInfo.endCursor
                        else
                            null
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
