/*
 * Reports a user by id with a reason through one mutation. On success the response payload is
 * discarded, so callers get Unit; an Error is returned unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.ReportReason
import co.mellaren.apollo.users.ReportUserMutation
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper

class ReportUserInteractor(
    private val apolloService: ApolloService
) {

    suspend fun reportUser(id: String, reason: ReportReason): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(
            ReportUserMutation(
                id, reason
            )
        ).toResultWrapper()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }

    }

}
