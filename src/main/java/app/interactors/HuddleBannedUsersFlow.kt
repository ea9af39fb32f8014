/*
 * Turns a flow of banned-users query results into a flow of HuddleMember lists by wrapping the
 * upstream collector. Each upstream value is mapped and sent downstream in the same order, and
 * errors pass through as they are. Every collect call on this flow collects upstream again.
 */
package app.interactors

import co.mellaren.apollo.huddles.GetHuddleBannedUsersQuery
import co.mellaren.core.models.HuddleMember
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HuddleBannedUsersFlow(val upstream: Flow<ResultWrapper<GetHuddleBannedUsersQuery.Data>>) : Flow<ResultWrapper<List<HuddleMember>>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<List<HuddleMember>>>) {
        upstream.collect(object : FlowCollector<ResultWrapper<GetHuddleBannedUsersQuery.Data>> {
            override suspend fun emit(value: ResultWrapper<GetHuddleBannedUsersQuery.Data>) {
                val result: ResultWrapper<List<HuddleMember>> = when (value) {
                    is ResultWrapper.Success -> {
                        val data = value.data
                        // mapNotNull drops any edge whose node, user or userStub is null, and a
                        // null edges list gives an empty list. For example, three edges where one
                        // has no user give two members.
                        val members = data.getHuddleBannedUsers.edges?.mapNotNull {
                            var subscriber = false
                            it.node?.user?.fragments?.userStub?.let {
                                // A null isSubscriber counts as false.
                                subscriber = it.isSubscriber ?: false
                            }

                            val transformedAuthor = it.node?.user?.fragments?.userStub?.let {
                                it.asUser()
                            }

                            transformedAuthor?.let {
                                HuddleMember(
                                    isSubscriber = subscriber,
                                    user = it
                                )
                            }
                        } ?: emptyList()
                        ResultWrapper.Success(members)
                    }
                    is ResultWrapper.Error -> value
                }
                // This emit suspends until the downstream collector has handled the value.
                collector.emit(result)
            }
        })
    }
}
