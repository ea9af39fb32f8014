package app.paging

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.followers.FollowersQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.apollo.await

/**
 * Pages the followers of userId. The page key is a cursor string that is sent as `after`;
 * afterCursor, fixed when the source is built, stands in for it on the first load.
 */
class FollowersPagingSource(
    private val apolloService: ApolloService,
    private val pageSize: Int,
    private val userId: String,
    private val afterCursor: String? = null,
    private val search: String? = null
) : PagingSource<String, User>() {

    /**
     * With no refresh key, a refresh always reloads from the first page with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, User>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, User> {

        // Optional.Present sends an explicit null on a first load without afterCursor instead of
        // leaving `after` out.
        val call = apolloService.client.query(
            FollowersQuery(
                userId = userId,
                search = Optional.Present(search),
                after = Optional.Present(params.key ?: afterCursor),
                first = Optional.Present(pageSize)
            )
        )

        return when(val result = call.await()) {
            is ResultWrapper.Error -> LoadResult.Error(result.exception)
            is ResultWrapper.Success -> {
                // Only forward paging: prevKey is always null, and a null endCursor ends
                // appending. Missing edges give an empty page, and edges without a userStub are
                // dropped.
                LoadResult.Page(
                    data = result.data.followers.edges?.mapNotNull { edge ->
                        edge.node?.fragments?.userStub?.asUser()
                    } ?: emptyList(),
                    prevKey = null,
                    nextKey = result.data.followers.pageInfo.endCursor
                )
            }
        }
    }
}
