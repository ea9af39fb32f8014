/*
 * Holds an ApolloService and a class-name log tag used by the chat collectors.
 */
package app.interactors

import co.mellaren.apollo.ApolloService

class ChatMessageHandler(
    val apolloService: ApolloService,
) {
    companion object {
        val TAG = ChatMessageHandler::class.java.simpleName
    }
}
