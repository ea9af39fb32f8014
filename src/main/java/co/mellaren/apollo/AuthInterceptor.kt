/*
 * Adds auth headers to each OkHttp request, blocking the calling thread on the suspend
 * tokenProvider, except for the RefreshTokens operation, which gets an empty Authorization header.
 */
package co.mellaren.apollo

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val tokenProvider: suspend () -> String?
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val token = if (isTokenNeeded(request)) {
            runBlocking { tokenProvider() }
        } else {
            ""
        }

        // Rebuild the request with the same url, method, body and tags, adding the auth headers.
        val headers = request.newBuilder()
        // A null token adds no headers at all; "" sends an empty Authorization value plus the
        // client header.
        token?.let {
            headers.addHeader("Authorization", if (token.isNotBlank()) "Bearer $token" else "")
            headers.addHeader("Clash-User-Client", "Android")
        }

        return chain.proceed(headers.build())
    }
}

private fun isTokenNeeded(request: Request): Boolean =
    request.header("X-APOLLO-OPERATION-NAME") != "RefreshTokens"
