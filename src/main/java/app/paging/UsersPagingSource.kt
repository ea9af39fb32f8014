/*
 * Pages a user search through a watched GraphQL query, turning each emission into a Paging load
 * result. The key is the server's cursor, and on the initial load the null key is sent as an
 * explicit after value. Each page's endCursor becomes the next key, so paging runs forward only.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UsersQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.apollo.asResultWrapper

class UsersPagingSource(
    private val scope: CoroutineScope,
    private val apolloService: ApolloService,
    private val pageSize: Int,
    private val searchKeyword: String
) : FlowablePagingSource<String, User>(scope) {

    override fun getRefreshKey(state: PagingState<String, User>): String? = null

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, User>> {
        // watch() re-emits whenever the cached data for this query changes, so one load can yield
        // several results over time.
        return apolloService.client.query(
                UsersQuery(
                    searchKeyword,
                    Optional.Present(params.key),
                    Optional.Present(pageSize)
                )
            )
            .watch()
            .asResultWrapper()
            .map { wrapper ->
                when (wrapper) {
                    is ResultWrapper.Success -> {
                        val users = wrapper.data.users
                        LoadResult.Page(
                            data = users.edges?.mapNotNull { it.node?.fragments?.userStub?.asUser() }
                                ?: emptyList(),
                            prevKey = null,
                            nextKey = users.pageInfo.endCursor
                        )
                    }
                    is ResultWrapper.Error -> LoadResult.Error(wrapper.exception)
                }
            }
    }
}
