/*
 * Holds the app's single Apollo client together with the access and refresh tokens it works with.
 * The client is built on the first use of client, clearTokens or refreshToken, and is handed this
 * service. Tokens live in memory, while the refresh token and a fingerprint-sent flag are
 * persisted only once prefs is assigned. refreshToken() skips the network while the stored expiry
 * is still ahead; otherwise it runs the refresh mutation and stores the returned pair through
 * setTokens.
 */
package co.mellaren.apollo

import android.content.SharedPreferences
import app.apollo.internal.ApolloClientBuilder
import app.apollo.parseInstant
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Executable
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.resolveVariables
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheKey
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGeneratorContext
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator
import com.apollographql.apollo3.exception.ApolloException
import com.fingerprintjs.android.fpjs_pro.FingerprintJS
import java.time.Instant

class ApolloServiceImpl private constructor(
    private val fpjsClient: FingerprintJS
) : ApolloService {

    internal var accessToken: String? = null
    internal var accessTokenExpiredAt: Instant? = null
    private var refreshToken: String? = null
    /**
     * Assigning a store reloads the saved refresh token into memory and writes it back, so tokens
     * set before assignment are not persisted.
     */
    override var prefs: SharedPreferences? = null
        set(value) {
            field = value
            value?.let {
                refreshToken(refreshToken = it.getString("refresh_token", null))
            }
        }

    /**
     * An id of 42 yields CacheKey("42"), so one object reached through different queries shares
     * one record.
     */
    private val cacheKeyGenerator = object : CacheKeyGenerator {
        override fun cacheKeyForObject(
            obj: Map<String, Any?>, context: CacheKeyGeneratorContext
        ): CacheKey? {
            // Objects with an "id" field are keyed by that id; the rest fall back to the type policy.
            return obj["id"]?.toString()?.let { CacheKey(it) } ?: TypePolicyCacheKeyGenerator.cacheKeyForObject(obj, context)
        }
    }

    private val cacheKeyResolver = object : CacheKeyResolver() {
        // Finds the field's "id" argument and resolves it against the operation variables, so
        // user(id: $id) with id = "42" reads the record keyed "42", matching the generator above;
        // without an id argument it returns null.
        override fun cacheKeyForField(field: CompiledField, variables: Executable.Variables): CacheKey? {
            val id = resolveVariables(field.arguments.find { it.name == "id" }?.value, variables) as String?
            return id?.let { CacheKey(it) }
        }
    }

    /**
     * ApolloClientBuilder is the lazy initializer, so the client is built on first read rather
     * than in the constructor.
     */
    private val lazyClient = lazy(
        ApolloClientBuilder(
            apolloService = this,
            cacheKeyGenerator = cacheKeyGenerator,
            cacheKeyResolver = cacheKeyResolver,
        )
    )

    private val apolloClient: ApolloClient by lazyClient

    private fun updateAccessToken(value: String?) {
        this.accessToken = value

        // Null or empty clears the token and skips the fingerprint step.
        if (value.isNullOrEmpty()) return

        // The fingerprint is sent only once, and never from debug builds.
        if (prefs?.getBoolean("has_sent_fingerprint", false) != true && "release" != "debug") {
            accessToken?.let { accessToken ->

                fpjsClient.getVisitorId(
                    mapOf("accessToken" to accessToken),
                    { },
                    { }
                )

                // The flag is written as soon as the request starts, without waiting for either
                // callback.
                prefs?.edit()?.putBoolean("has_sent_fingerprint", true)?.apply()
            }
        }
    }

    private fun refreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken

        // With prefs null only memory changes; a null value through the editor drops the stored
        // key.
        prefs?.edit()?.putString("refresh_token", this.refreshToken)?.apply()

    }

    override fun clearTokens() {
        updateAccessToken(null)
        accessTokenExpiredAt = null
        refreshToken(null)
        prefs?.edit()?.remove("refresh_token")?.apply()
        prefs?.edit()?.remove("has_sent_fingerprint")?.apply()

        // Drops every cached record from the old session, building the client first if needed.
        apolloClient.apolloStore.clearAll()
    }

    override val client: ApolloClient
        get() = apolloClient

    override suspend fun refreshToken(): RefreshTokenResult {
        // An expiry still in the future means the current access token is kept with no request.
        accessTokenExpiredAt?.let { expiredAt ->
            if (expiredAt.isAfter(Instant.now())) {
                return RefreshTokenResult.Success
            }
        }

        return try {
            // Sends the stored refresh token, even when null, as Optional.Present.
            val response = getLazyClient().mutation(RefreshTokensMutation(Optional.Present(refreshToken))).execute().data

            if (response?.refreshTokens == null) {
                RefreshTokenResult.Error("Empty data from server")
            } else {
                setTokens(
                    response.refreshTokens.accessToken,
                    parseInstant(
                        response.refreshTokens.accessTokenExpiresAt.toString()
                    ),
                    response.refreshTokens.refreshToken
                )

                RefreshTokenResult.Success
            }

        } catch (apolloException: ApolloException) {
            // Only ApolloException becomes an Error; other exceptions reach the caller.
            RefreshTokenResult.Error(apolloException.message)
        }
    }

    override fun setTokens(
        accessToken: String,
        accessTokenExpiredAt: Instant,
        refreshToken: String
    ) {
        updateAccessToken(accessToken)
        this.accessTokenExpiredAt = accessTokenExpiredAt
        refreshToken(refreshToken)
    }

    private fun getLazyClient(): ApolloClient {
        return apolloClient
    }

    companion object {

        private var instance: ApolloServiceImpl? = null

        /**
         * Only the first call constructs; later calls return that instance and ignore their
         * fpjsClient.
         */
        fun createInstance(fpjsClient: FingerprintJS): ApolloServiceImpl {
            if (instance == null) {
                instance = ApolloServiceImpl(fpjsClient = fpjsClient)
            }

            return getInstance()
        }

        fun getInstance(): ApolloServiceImpl {
            // Throws until createInstance has run.
            return instance ?: throw IllegalArgumentException("instance is null")
        }

    }
}
