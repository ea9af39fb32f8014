package co.mellaren.apollo

import h0.c.a.i.c.c
import h0.c.a.i.c.d

class AuthWebSocketEngine(
    private val webSocketEngine: d,
    private val headersProvider: suspend () -> Map<String, String>,
) : d {

    override suspend fun open(url: String, headers: Map<String, String>): c {
        // On a key clash, the provider's headers override the passed ones.
        return webSocketEngine.open(url, headers + headersProvider())
    }

}
