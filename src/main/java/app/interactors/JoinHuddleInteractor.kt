/*
 * Joins a huddle on the server and, only after that succeeds, marks the user as a member in the
 * local cache.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.JoinHuddleMutation
import co.mellaren.core.models.ResultWrapper
import app.user.cache.UserCacheUpdater
import app.apollo.awaitResult

class JoinHuddleInteractor(private val apolloService: ApolloService) {

    suspend fun join(huddleId: String): ResultWrapper<Unit> {

        val response = apolloService.client.mutation(
            JoinHuddleMutation(huddleId)
        ).awaitResult()

        // On failure the cached membership flag is left as it was.
        if (response is ResultWrapper.Error) return response

        // Update the local cache
        UserCacheUpdater(apolloService).updateIsMember(huddleId, true)

        return ResultWrapper.Success(Unit)
    }
}
