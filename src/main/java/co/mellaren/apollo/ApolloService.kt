/*
 * Contract for the shared GraphQL client and its token lifecycle: refreshing, storing and clearing
 * access and refresh tokens, with an optional SharedPreferences store.
 */
package co.mellaren.apollo

import android.content.SharedPreferences
import com.apollographql.apollo3.ApolloClient
import java.time.Instant

interface ApolloService {
    val client: ApolloClient

    var prefs: SharedPreferences?

    suspend fun refreshToken(): RefreshTokenResult

    fun setTokens(
        accessToken: String,
        accessTokenExpiredAt: Instant,
        refreshToken: String,
    )

    fun clearTokens()
}
