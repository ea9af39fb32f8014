/*
 * Wraps another WebSocketEngine so each connection opens with headers from headersProvider added
 * to the caller's.
 */
package co.mellaren.apollo

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.ws.WebSocketConnection
import com.apollographql.apollo3.network.ws.WebSocketEngine

class AuthWebSocketEngine(
    private val webSocketEngine: WebSocketEngine,
    private val headersProvider: suspend () -> Map<String, String>,
) : WebSocketEngine {

    override suspend fun open(url: String, headers: Map<String, String>): WebSocketConnection {
        // On a name clash the provided value replaces the caller's.
        return webSocketEngine.open(url, headers + headersProvider())
    }

    override suspend fun open(url: String, headers: List<HttpHeader>): WebSocketConnection {
        // Duplicate names keep the last value.
        return open(url, headers.associate { it.name to it.value })
    }

}
