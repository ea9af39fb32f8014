package app.interactors

import co.mellaren.apollo.ApolloService

internal class ChatMessageHandler(
    private val apolloService: ApolloService,
) {
    companion object {
        /**
         * Log tag used by MessageSubscriptionCollector.
         */
        val TAG = this::class.java.simpleName
    }
}
