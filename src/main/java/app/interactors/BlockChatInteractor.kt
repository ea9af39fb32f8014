/*
 * Sends the block-chat mutation for one chat id through the Apollo client. The outcome becomes
 * either a success with no payload or the unchanged error wrapper.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.chat.BlockChatMutation
import app.apollo.performOperation
import co.mellaren.core.models.ResultWrapper

class BlockChatInteractor(
    private val apolloService: ApolloService
) {

    suspend fun block(chatId: String): ResultWrapper<Unit> {
        val mutation = BlockChatMutation(chatId = chatId)
        val response = apolloService.client.mutation(mutation).performOperation()

        // Response data is dropped, so callers only learn whether the mutation succeeded.
        return when (response) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> response
        }
    }
}
