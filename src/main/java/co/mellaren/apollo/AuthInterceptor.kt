package co.mellaren.apollo

import java.util.Collections
import kotlinx.coroutines.runBlocking
import p0.e0_2
import p0.h0_2
import p0.z

class AuthInterceptor(
    private val tokenProvider: suspend () -> String?
) : z {
    override fun intercept(chain: z.a): h0_2 {
        val request: e0_2 = chain.f()!!
        // RefreshTokens requests skip the provider, so a refresh never waits on itself.
        val token = if (isTokenNeeded(request)) {
            // Blocks the interceptor thread until the provider returns.
            runBlocking { tokenProvider() }
        } else {
            ""
        }

        // Rebuild the request with the same url, method, body and tags, adding the auth headers.
        val url = request.b
        val method = request.c_4
        val body = request.e_4
        val tags = request.f_3.toMutableMap()
        val headers = request.d.k()
        // A null token adds no auth headers; a blank one sends an empty Authorization value.
        token?.let {
            headers.a("Authorization", if (token.isNotBlank()) "Bearer $token" else "")
            headers.a("Clash-User-Client", "Android")
        }
        checkNotNull(url) { "url == null" }

        return chain.a(
            e0_2(
                url,
                method,
                headers.c(),
                body,
                if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
            )
        )
    }
}

private fun isTokenNeeded(request: e0_2): Boolean =
    request.d.c("X-APOLLO-OPERATION-NAME") != "RefreshTokens"
