/*
 * Marks activities as seen by sending a mutation that takes no arguments; on success the response
 * data is dropped and Unit is returned, while an Error is returned as it came.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.activities.MarkActivitiesAsSeenMutation
import app.apollo.getOrThrow
import co.mellaren.core.models.ResultWrapper

/**
 *  Performs an [MarkActivitiesAsSeenMutation] against the given apollo client.
 */
class MarkActivitiesAsSeenInteractor(private val apolloService: ApolloService) {
    suspend fun markAsSeen(): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(MarkActivitiesAsSeenMutation()).getOrThrow()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
