/*
 * Pages the fan leaderboard for one score period by watching the Apollo normalized cache instead
 * of fetching once, so a page's load result can be emitted again whenever the cached data changes.
 * createFlow builds the watched query for a given cursor and LeaderboardFlow wraps that stream.
 * LeaderboardCollector converts each wrapped result into an error or a page before passing it on.
 * Paging moves forward only, with each page's end cursor as the next key.
 */
package app.paging

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.MyFansLeaderboardQuery
import co.mellaren.core.models.FanScorePeriod
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.UserWithScore
import co.mellaren.core.models.asApolloModel
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.watch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.apollo.asResultWrapper

class TopFansLeaderboardPagingSource(
    private val scope: CoroutineScope,
    private val apolloService: ApolloService,
    private val fanScorePeriod: FanScorePeriod,
    private val pageSize: Int,
) : FlowablePagingSource<String, UserWithScore>(scope) {

    /**
     * With no refresh key, a refresh reloads from the first page, and that page's null key is sent
     * as an explicit null after cursor.
     */
    override fun getRefreshKey(state: PagingState<String, UserWithScore>): String? = null

    override fun createFlow(params: LoadParams<String>): Flow<LoadResult<String, UserWithScore>> {
        return LeaderboardFlow(
            apolloService.client
                .query(
                    MyFansLeaderboardQuery(
                        period = fanScorePeriod.asApolloModel(),
                        first = Optional.Present(pageSize),
                        after = Optional.Present(params.key),
                    )
                )
                .watch()
                .asResultWrapper()
        )
    }

    // Turns every wrapped leaderboard result of the upstream flow into a paging load result.
    class LeaderboardFlow(private val upstream: Flow<ResultWrapper<MyFansLeaderboardQuery.Data>>) :
        Flow<LoadResult<String, UserWithScore>> {

        /**
         * Nothing runs until this is collected, and each collection subscribes to upstream anew
         * through a fresh collector bound to this downstream.
         */
        override suspend fun collect(collector: FlowCollector<LoadResult<String, UserWithScore>>) {
            upstream.collect(LeaderboardCollector(collector))
        }

        class LeaderboardCollector(private val downstream: FlowCollector<LoadResult<String, UserWithScore>>) :
            FlowCollector<ResultWrapper<MyFansLeaderboardQuery.Data>> {

            /**
             * An Error result passes its exception through unchanged, and a Success maps the
             * leaderboard connection to a page.
             */
            override suspend fun emit(value: ResultWrapper<MyFansLeaderboardQuery.Data>) {
                downstream.emit(
                    when (value) {
                        is ResultWrapper.Error -> LoadResult.Error(value.exception)
                        is ResultWrapper.Success -> value.data.myFansLeaderboard.run {
                            LoadResult.Page(
                                data = edges?.mapNotNull {
                                    it.node?.run {
                                        UserWithScore(
                                            user = user.fragments.userStub.asUser(),
                                            fanScore = fanScore
                                        )
                                    }
                                } ?: emptyList(),
                                prevKey = null,
                                nextKey = pageInfo.fragments.fullPageInfo.endCursor
                            )
                        }
                    }
                )
            }
        }
    }
}
