/*
 * Loads the users banned from the huddle of creatorId, one page per call, through a GraphQL query
 * that always goes to the network. The page key is a cursor sent as `after`. A first load has no
 * key, so it sends an explicit null. Pages only extend forward, and each banned user is wrapped in
 * a HuddleMember with only its user set.
 */
package app.paging

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.GetHuddleBannedUsersQuery
import co.mellaren.core.models.HuddleMember
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import app.apollo.await

class GetHuddleBannedUsersPagingSource(
    private val apolloService: ApolloService,
    private val creatorId: String
) : PagingSource<String, HuddleMember>() {

    /**
     * Returning null makes every refresh start again from the first page, with a null key.
     */
    override fun getRefreshKey(state: PagingState<String, HuddleMember>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HuddleMember> {

        // NetworkOnly bypasses the normalized cache, so each load shows the ban list the server
        // holds at that moment.
        val call = apolloService.client.query(
            GetHuddleBannedUsersQuery(
                creatorId = creatorId,
                after = Optional.Present(params.key)
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        return when(val result = call.await()) {
            is ResultWrapper.Error -> LoadResult.Error(result.exception)
            is ResultWrapper.Success -> {
                // prevKey is null because this source never loads backward; if endCursor comes
                // back null, no further page is requested.
                LoadResult.Page(
                    data = result.data.getHuddleBannedUsers.edges?.mapNotNull { edge ->
                        edge.node?.user?.fragments?.userStub?.asUser()?.let {
                            HuddleMember(
                                user = it
                            )
                        }

                    } ?: emptyList(),
                    prevKey = null,
                    nextKey = result.data.getHuddleBannedUsers.pageInfo.fragments.fullPageInfo.endCursor
                )
            }
        }
    }
}
