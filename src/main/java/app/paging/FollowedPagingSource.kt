/*
 * Pages through the users that a given user follows, using cursor-based loading. Each load asks
 * for pageSize users after the key's cursor and keeps only edges whose node has a user stub. The
 * end cursor from the page info becomes the next key.
 */
package app.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.followers.FollowedQuery
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional

class FollowedPagingSource(
    private val apolloService: ApolloService,
    private val pageSize: Int,
    private val userId: String,
) : PagingSource<String, User>() {

    /**
     * With null, a refresh restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, User>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, User> {
        // The first load has a null key, which is sent as a null after, so results start from the
        // beginning.
        val getFollowedQuery = FollowedQuery(
            userId = userId,
            after = Optional.Present(params.key),
            first = Optional.Present(pageSize),
        )
        val result = apolloService
            .client
            .query(getFollowedQuery)
            .toResultWrapper()
        return when (result) {
            is ResultWrapper.Success -> {
                val edges = result.data.followed.edges
                val users = edges?.mapNotNull { edge ->
                    val userStub = edge.node?.fragments?.userStub ?: return@mapNotNull null
                    val user = userStub.asUser()
                    user
                }
                // The next load continues from this cursor. When endCursor is null, the library
                // treats the list as finished.
                val nextKey = result.data.followed.pageInfo.endCursor
                LoadResult.Page(users.orEmpty(), null, nextKey)
            }
            is ResultWrapper.Error -> LoadResult.Error(result.exception)
        }
    }
}
