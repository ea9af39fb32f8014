package app.apollo.internal

import co.mellaren.apollo.ApolloServiceImpl
import co.mellaren.apollo.AuthInterceptor
import co.mellaren.apollo.AuthWebSocketEngine
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.api.CacheKeyGenerator
import com.apollographql.apollo3.cache.normalized.api.CacheKeyResolver
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.store
import com.apollographql.apollo3.network.okHttpClient
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import okhttp3.OkHttpClient

public class ApolloClientBuilder(
    public val apolloService: ApolloServiceImpl,
    private val cacheKeyGenerator: CacheKeyGenerator,
    private val cacheKeyResolver: CacheKeyResolver,
) : () -> ApolloClient {
  override fun invoke(): ApolloClient {
    val okHttpClientBuilder = OkHttpClient.Builder()
    // Every HTTP request gets its token through TokenRefreshSuspendFunction, which refreshes an
    // expired token first.
    okHttpClientBuilder.addInterceptor(AuthInterceptor(TokenRefreshSuspendFunction(apolloService)))
    val okHttpClient = okHttpClientBuilder.build()

    // 10 MiB normalized cache
    val normalizedCacheFactory = MemoryCacheFactory(10485760)

    val builder = ApolloClient.Builder()
    // Both URLs are settings (system properties), so runs and tests can point the app elsewhere.
    builder.serverUrl(System.getProperty("app.server.url", "https://api.prod.service.example/api"))
    builder.webSocketServerUrl(System.getProperty("app.ws.url", "wss://api.prod.service.example/ws"))
    builder.wsProtocol(SubscriptionWsProtocol.Factory())
    builder.webSocketIdleTimeoutMillis(60000L)

    // The same store backs the cache and watcher interceptors, so they share one normalized
    // cache.
    val apolloStore = ApolloStore(normalizedCacheFactory, cacheKeyGenerator, cacheKeyResolver)
    builder.store(apolloStore)

    // The HTTP engine wraps okHttpClient, so its auth interceptor applies to every query and
    // mutation.
    builder.okHttpClient(okHttpClient)
    // Set after okHttpClient (which also sets a plain websocket engine), so subscriptions open
    // the socket with the auth header.
    builder.webSocketEngine(AuthWebSocketEngine(DefaultWebSocketEngine(), AuthHeaderSuspendFunction(apolloService)))

    return builder.build()
  }
}
