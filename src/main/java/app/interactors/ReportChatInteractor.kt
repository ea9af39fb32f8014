/*
 * Reports a chat by id with a reason through one mutation and keeps only whether it succeeded: the
 * response data is dropped and any Error passes through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.ReportChatMutation
import co.mellaren.apollo.type.ReportReason
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper

class ReportChatInteractor(
    private val apolloService: ApolloService
) {

    suspend fun reportChat(id: String, reason: ReportReason): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(
            ReportChatMutation(id, reason)
        ).toResultWrapper()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }

}
