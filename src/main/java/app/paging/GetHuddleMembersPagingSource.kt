/*
 * Loads the members of the huddle of creatorId, one page per call, through a GraphQL query that
 * always goes to the network. The page key is a cursor sent as `after`, with an explicit null on
 * the first load. Each edge's huddleMember fragment becomes a HuddleMember that carries the user
 * and three role flags. Paging only moves forward: prevKey is always null, and nextKey is the
 * server's endCursor.
 */
package app.paging

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.GetHuddleMembersQuery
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

class GetHuddleMembersPagingSource(
    private val apolloService: ApolloService,
    private val creatorId: String
) : PagingSource<String, HuddleMember>() {

    /**
     * With a null refresh key, a refresh reloads from the first page instead of from the current
     * scroll position.
     */
    override fun getRefreshKey(state: PagingState<String, HuddleMember>): String? {
        return null
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, HuddleMember> {

        // NetworkOnly skips the normalized cache, so changes to membership show up on the next
        // load.
        val call = apolloService.client.query(
            GetHuddleMembersQuery(
                creatorId = creatorId,
                after = Optional.Present(params.key)
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        return when(val result = call.await()) {
            is ResultWrapper.Error -> LoadResult.Error(result.exception)
            is ResultWrapper.Success -> {
                // When edges is null the page is empty but still carries endCursor. If that cursor
                // is also null, paging stops.
                LoadResult.Page(
                    data = result.data.getHuddleMembers.edges?.mapNotNull { edge ->
                        val member = edge.node?.fragments?.huddleMember

                        // A member whose userStub is missing is dropped. A flag the server leaves
                        // null counts as false, so a member with isVip = null gets isVIP = false.
                        member?.member?.fragments?.userStub?.asUser()?.let {
                            HuddleMember(
                                isVIP = member.isVip ?: false,
                                isSubscriber = member.isSubscriber ?: false,
                                isCoCreator = member.isCoCreator ?: false,
                                user = it
                            )
                        }

                    } ?: emptyList(),
                    prevKey = null,
                    nextKey = result.data.getHuddleMembers.pageInfo.fragments.fullPageInfo.endCursor
                )
            }
        }
    }
}
