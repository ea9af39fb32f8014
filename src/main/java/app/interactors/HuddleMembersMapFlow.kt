/*
 * Turns a stream of huddle member query results into a stream of HuddleMember lists. Each upstream
 * item is converted and emitted as it arrives, so order and count match upstream. An Error passes
 * through unchanged, and a Success becomes a list built from its edges.
 */
package app.interactors

import co.mellaren.apollo.huddles.GetHuddleMembersQuery
import co.mellaren.core.models.HuddleMember
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.asUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps huddle member query results to core models, skipping edges without a user.
class HuddleMembersMapFlow(private val upstream: Flow<ResultWrapper<GetHuddleMembersQuery.Data>>) :
        Flow<ResultWrapper<List<HuddleMember>>> {
    override suspend fun collect(collector: FlowCollector<ResultWrapper<List<HuddleMember>>>) {
        upstream.collect { result ->
            val mappedResult = when (result) {
                is ResultWrapper.Success -> {
                    // Edges may be null, and orEmpty then gives an empty list rather than an
                    // error.
                    val edges = result.data.getHuddleMembers.edges
                    ResultWrapper.Success(
                            edges
                                    ?.mapNotNull {
                                        // A missing node or fragment makes each flag false instead
                                        // of dropping the edge.
                                        val vip = it.node?.fragments?.huddleMember?.isVip ?: false
                                        val subscriber = it.node?.fragments?.huddleMember?.isSubscriber
                                                ?: false
                                        val coCreator = it.node?.fragments?.huddleMember?.isCoCreator
                                                ?: false
                                        // Only a missing user stub drops an edge, so an edge with
                                        // flags set but no member is skipped.
                                        val userStub = it.node?.fragments?.huddleMember?.member?.fragments?.userStub
                                                ?: return@mapNotNull null
                                        val user = userStub.asUser()
                                        HuddleMember(vip, subscriber, coCreator, user)
                                    }
                                    .orEmpty()
                    )
                }
                is ResultWrapper.Error -> result
            }
            collector.emit(mappedResult)
        }
    }

}
