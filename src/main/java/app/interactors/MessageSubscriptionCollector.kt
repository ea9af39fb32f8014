/*
 * Collects chat message subscription results. Each received message is handed to a
 * ChatMessagePublisher launched in the given scope, and each error is logged under the handler's
 * tag.
 */
package app.interactors

import android.util.Log
import co.mellaren.apollo.chat.MessageSubscription
import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class MessageSubscriptionCollector(
    private val scope: CoroutineScope,
    private val handler: ChatMessageHandler
) : FlowCollector<ResultWrapper<MessageSubscription.Data>> {

    override suspend fun emit(value: ResultWrapper<MessageSubscription.Data>) {
        when (value) {
            is ResultWrapper.Success -> {
                val response = value.data

                val channel = response.chat
                val messageStub = channel.fragments.messageStub

                // Publishing runs in its own coroutine, so emit returns at once and the
                // subscription can keep receiving while earlier messages are still being
                // published.
                scope.launch {
                    ChatMessagePublisher(handler, channel, messageStub).publish()
                }
            }
            is ResultWrapper.Error -> {
                // Errors are only logged and nothing is rethrown, so collection continues after a
                // failed message.
                Log.e(
                    ChatMessageHandler.TAG,
                    value.exception.message ?: "Unknown error reading subscribed message"
                )
            }
        }
    }
}
