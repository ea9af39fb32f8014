/*
 * Sends a drops mutation for a huddle channel, passing the Long amount as its decimal string. The
 * response becomes a success with no payload or the original error.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.huddles.SendHuddleChannelDropsMutation
import app.apollo.performOperation
import co.mellaren.core.models.ResultWrapper

class SendHuddleChannelDropsInteractor(
    private val apolloService: ApolloService
) {

    suspend fun sendDrops(amount: Long, channelId: String): ResultWrapper<Unit> {
        // Arguments are positional, so their order must match the generated constructor: amount
        // first, then channel id. For example, 250L is sent as "250".
        val mutation = SendHuddleChannelDropsMutation(
            amount.toString(),
            channelId
        )

        val result = apolloService.client.mutation(mutation).performOperation()
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }

}
