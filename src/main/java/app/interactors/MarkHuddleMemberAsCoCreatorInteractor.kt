/*
 * Marks or unmarks a huddle member as co-creator by running the matching GraphQL mutation and
 * reducing its result to Unit. Both methods pass a server Error through unchanged and discard the
 * success data. Neither method touches the cache.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.MarkHuddleMemberAsCoCreatorMutation
import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsCoCreatorMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.awaitResult

class MarkHuddleMemberAsCoCreatorInteractor(private val apolloService: ApolloService) {
    suspend fun mark(userId: String): ResultWrapper<Unit> =
        when (val result = apolloService.client.mutate(MarkHuddleMemberAsCoCreatorMutation(userId))
            .awaitResult()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }

    suspend fun unmark(userId: String): ResultWrapper<Unit> =
        when (val result = apolloService.client.mutate(UnmarkHuddleMemberAsCoCreatorMutation(userId))
            .awaitResult()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
}
