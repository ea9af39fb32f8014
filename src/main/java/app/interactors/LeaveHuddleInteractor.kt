package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.LeaveHuddleMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.awaitResult

class LeaveHuddleInteractor(private val apolloService: ApolloService) {

    suspend fun leave(huddleId: String): ResultWrapper<Unit> {
        val response = apolloService.client.mutation(
            LeaveHuddleMutation(huddleId)
        ).awaitResult()

        // Unlike joining, no cache update follows, so cached membership for this huddle stays as
        // it was.
        if (response is ResultWrapper.Error) return response

        return ResultWrapper.Success(Unit)
    }
}
