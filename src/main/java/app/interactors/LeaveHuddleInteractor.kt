package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.LeaveHuddleMutation
import co.mellaren.core.models.ResultWrapper
import app.user.cache.UserCacheUpdater
import app.apollo.awaitResult
import com.apollographql.apollo3.exception.ApolloException

class LeaveHuddleInteractor(private val apolloService: ApolloService) {

    suspend fun leave(huddleId: String): ResultWrapper<Unit> {
        val response = apolloService.client.mutation(
            LeaveHuddleMutation(huddleId)
        ).awaitResult()

        // On error, membership is left unchanged in the cache. It is marked false only after the
        // leave mutation succeeded.
        if (response is ResultWrapper.Error) return response

        // Update the local cache; with no cached profile of the creator there is nothing to update.
        try {
            UserCacheUpdater(apolloService).updateIsMember(huddleId, false)
        } catch (e: ApolloException) {}

        return ResultWrapper.Success(Unit)
    }
}
