/*
 * Pairs two mutations that add or remove a huddle member's VIP mark by user id. Each reduces the
 * response to a Unit success or passes the awaited error through.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.MarkHuddleMemberAsVipMutation
import co.mellaren.apollo.huddles.UnmarkHuddleMemberAsVipMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.await

class MarkHuddleMemberAsVipInteractor(private val apolloService: ApolloService) {

    suspend fun mark(userId: String): ResultWrapper<Unit> {
        // The mutation's payload is discarded, so callers learn only whether the request
        // succeeded.
        return when (val r =
            apolloService.client.mutation(MarkHuddleMemberAsVipMutation(userId)).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> r
        }
    }

    /**
     * Mirrors mark, sending the unmark mutation with the same result handling.
     */
    suspend fun unmark(userId: String): ResultWrapper<Unit> {
        return when (val r =
            apolloService.client.mutation(UnmarkHuddleMemberAsVipMutation(userId)).await()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> r
        }
    }

}
