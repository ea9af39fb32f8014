/*
 * Loads the user's subscribers page by page: each load awaits one query for pageSize items after
 * the given cursor and maps the outcome to a Page or an Error.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.SubscribersQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import app.apollo.awaitResult

class SubscribersPagingSource(
    private val apolloService: ApolloService,
    private val pageSize: Int,
) : PagingSource<String, User>() {
    override fun getRefreshKey(state: PagingState<String, User>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, User> {
        // The first load has a null key, so the query is sent with an explicit null cursor.
        val wrapped: ResultWrapper<SubscribersQuery.Data> =
            apolloService.client.query(SubscribersQuery(Optional.Present(pageSize), Optional.Present(params.key)))
                .awaitResult()

        return when (wrapped) {
            is ResultWrapper.Success<SubscribersQuery.Data> -> {
                // Forward paging stops only when the server's end cursor is null; hasNextPage is
                // not consulted.
                LoadResult.Page<String, User>(
                    data = wrapped.data.mySubscribers.edges.orEmpty().mapNotNull {
                        // Nodes without the user fragment are dropped, so a page may be shorter
                        // than pageSize.
                        it.node?.fragments?.userStub?.asUser()
                    },
                    nextKey = wrapped.data.mySubscribers.pageInfo.fragments.fullPageInfo.endCursor,
                    prevKey = null
                )
            }
            is ResultWrapper.Error -> {
                LoadResult.Error<String, User>(wrapped.exception)
            }
        }
    }
}
