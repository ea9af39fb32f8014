/*
 * Bans or unbans a user in a huddle by sending the matching Apollo mutation. Both methods follow
 * the same path: build the mutation, await its data, then reduce the reply to a plain success or
 * the original error.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.BanUserFromHuddleMutation
import co.mellaren.apollo.huddles.UnbanUserFromHuddleMutation
import app.apollo.awaitData
import co.mellaren.core.models.ResultWrapper

class BanUserFromHuddleInteractor(private val apolloService: ApolloService) {
    suspend fun banUser(huddleId: String, userId: String): ResultWrapper<Unit> {
        val result = apolloService.client.mutation(
            BanUserFromHuddleMutation(
                creatorId = huddleId,
                userId = userId
            )
        ).awaitData()

        // The mutation's returned data is dropped, so callers learn only that the call succeeded;
        // an error keeps its details.
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }

    suspend fun unbanUser(huddleId: String, userId: String): ResultWrapper<Unit> {
        val result = apolloService.client.mutation(
            UnbanUserFromHuddleMutation(
                creatorId = huddleId,
                userId = userId
            )
        ).awaitData()

        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
