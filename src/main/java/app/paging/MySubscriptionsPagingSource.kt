/*
 * Loads the user's subscriptions one page at a time with a single awaited query per load, mapping
 * each edge's creator to a User and passing the connection's end cursor on as the next key.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.subs.GetMySubscriptionsQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import app.apollo.awaitResult

class MySubscriptionsPagingSource(
    private val apolloService: ApolloService,
    private val pageSize: Int,
) : PagingSource<String, User>() {
    /**
     * Null makes a refresh start over from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, User>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, User> {
        val wrapped: ResultWrapper<GetMySubscriptionsQuery.Data> =
            apolloService.client.query(GetMySubscriptionsQuery(after = Optional.Present(params.key), first = Optional.Present(pageSize)))
                .awaitResult()

        return when (wrapped) {
            is ResultWrapper.Success<GetMySubscriptionsQuery.Data> -> {
                // The end cursor is used without checking hasNextPage, so loading continues until
                // the server returns a null cursor.
                LoadResult.Page<String, User>(
                    data = wrapped.data.getMySubscriptions.edges.orEmpty().mapNotNull {
                        // Edges whose node, creator or fragment is null are skipped, so a page can
                        // hold fewer than pageSize users.
                        it.node?.creator?.fragments?.userStub?.asUser()
                    },
                    nextKey = wrapped.data.getMySubscriptions.pageInfo.fragments.fullPageInfo.endCursor,
                    prevKey = null
                )
            }
            is ResultWrapper.Error -> {
                LoadResult.Error<String, User>(wrapped.exception)
            }
        }
    }
}
