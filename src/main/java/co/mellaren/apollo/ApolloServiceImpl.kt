package co.mellaren.apollo

import android.content.SharedPreferences
import app.apollo.internal.ApolloClientBuilder
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules
import h0.c.a.b
import h0.c.a.d.j0_2
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.z
import h0.c.a.e.a.k
import h0.c.a.e.a.q.c
import h0.c.a.e.a.q.d
import h0.c.a.e.a.q.e
import h0.c.a.e.a.q.m
import h0.g.a.a.g
import java.time.Instant
import m0.c0.b0.b.b.n.m1.r1

class ApolloServiceImpl private constructor(
    private val fpjsClient: g
) : ApolloService {

    private var accessToken: String? = null
    private var accessTokenExpiredAt: Instant? = null
    private var refreshToken: String? = null
    override var prefs: SharedPreferences? = null
        set(value) {
            field = value
            // Loads the stored refresh token into memory. Assigning null leaves the current tokens
            // as they are.
            value?.let {
                refreshToken(refreshToken = it.getString("refresh_token", null))
            }
        }

    private val cacheKeyGenerator = object : c {
        override fun cacheKeyForObject(
            obj: Map<String, Any?>, context: d
        ): h0.c.a.e.a.q.b? {
            // Objects with an "id" field are keyed by that id; the rest fall back to m.a.
            return obj["id"]?.toString()?.let { h0.c.a.e.a.q.b(it) } ?: m.a.cacheKeyForObject(obj, context)
        }
    }

    private val cacheKeyResolver = object : e() {
        override fun cacheKeyForField(field: l, variables: z.b): h0.c.a.e.a.q.b? {
            // The field's "id" argument, resolved against the variables, becomes the key; with no
            // id there is no key.
            val id = n.d(field.e.find { it.a == "id" }?.b, variables) as String?
            return id?.let { h0.c.a.e.a.q.b(it) }
        }
    }

    /**
     * The builder is handed this, so the client is built on first use, after construction has
     * finished.
     */
    private val lazyClient = lazy(
        ApolloClientBuilder(
            apolloService = this,
            cacheKeyGenerator = cacheKeyGenerator,
            cacheKeyResolver = cacheKeyResolver,
        )
    )

    private val apolloClient: b by lazyClient

    private fun updateAccessToken(value: String?) {
        this.accessToken = value

        // A null or empty token is stored and skips the fingerprint step.
        if (value.isNullOrEmpty()) return

        // The fingerprint is sent only once, and never from debug builds.
        if (prefs?.getBoolean("has_sent_fingerprint", false) != true && "release" != "debug") {
            accessToken?.let { accessToken ->

                fpjsClient.a(
                    mapOf("accessToken" to accessToken),
                    { },
                    { }
                )

                // The flag is set without waiting for either callback, so the send is not repeated
                // even if it fails.
                prefs?.edit()?.putBoolean("has_sent_fingerprint", true)?.apply()
            }
        }
    }

    private fun refreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken

        prefs?.edit()?.putString("refresh_token", this.refreshToken)?.apply()

    }

    override fun clearTokens() {
        updateAccessToken(null)
        accessTokenExpiredAt = null
        refreshToken(null)
        prefs?.edit()?.remove("refresh_token")?.apply()
        // Dropping the flag lets the next sign-in send the fingerprint again.
        prefs?.edit()?.remove("has_sent_fingerprint")?.apply()

        k.d(apolloClient).clearAll()
    }

    override val client: b
        get() = apolloClient

    override suspend fun refreshToken(): RefreshTokenResult {
        // Skips the network while the known expiry is still in the future. An unknown expiry
        // always refreshes.
        accessTokenExpiredAt?.let { expiredAt ->
            if (expiredAt.isAfter(Instant.now())) {
                return RefreshTokenResult.Success
            }
        }

        return try {
            val response = getLazyClient().a(RefreshTokensMutation(j0_2.b(refreshToken))).c().r1().c

            if (response?.refreshTokens == null) {
                RefreshTokenResult.Error("Empty data from server")
            } else {
                setTokens(
                    response.refreshTokens.accessToken,
                    SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.parseInstant(
                        response.refreshTokens.accessTokenExpiresAt.toString()
                    ),
                    response.refreshTokens.refreshToken
                )

                RefreshTokenResult.Success
            }

        } catch (apolloException: h0.c.a.f.b) {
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

    private fun getLazyClient(): b {
        return apolloClient
    }

    companion object {

        private var instance: ApolloServiceImpl? = null

        fun createInstance(fpjsClient: g): ApolloServiceImpl {
            // The first call wins: a later fpjsClient is ignored. getInstance throws until this
            // has run once.
            if (instance == null) {
                instance = ApolloServiceImpl(fpjsClient = fpjsClient)
            }

            return getInstance()
        }

        fun getInstance(): ApolloServiceImpl {
            return instance ?: throw IllegalArgumentException("instance is null")
        }

    }
}
