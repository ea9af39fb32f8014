package app.apollo.internal

import co.mellaren.apollo.ApolloServiceImpl
import co.mellaren.apollo.AuthInterceptor
import co.mellaren.apollo.AuthWebSocketEngine
import h0.c.a.b
import h0.c.a.d.a0
import h0.c.a.d.u
import h0.c.a.e.a.p
import h0.c.a.e.a.q.h
import h0.c.a.e.a.r.i
import h0.c.a.e.a.r.k
import h0.c.a.i.b.g
import h0.c.a.i.c.f
import h0.c.a.i.c.l
import p0.c0

public class ApolloClientBuilder(public val apolloService: ApolloServiceImpl) : () -> b {
  override fun invoke(): b {
    val okHttpClientBuilder = c0.a()
    // Every HTTP request gets its token through TokenRefreshSuspendFunction, which refreshes an
    // expired token first.
    okHttpClientBuilder.a(AuthInterceptor(TokenRefreshSuspendFunction(apolloService)))
    val okHttpClient = c0(okHttpClientBuilder)

    // 10 MiB normalized cache
    val normalizedCacheFactory = h(10485760, 0L, 2)

    val builder = b.a()
    builder.e = "https://api.prod.service.example/api"
    builder.g = "wss://api.prod.service.example/ws"
    // builder.i is assigned again further down, and the later value is the one read for the
    // subscription transport.
    builder.i = AuthWebSocketEngine(h0.c.a.i.c.a(), AuthHeaderSuspendFunction(apolloService))
    builder.h = h0.c.a.i.c.b.a(0L, null, null, 7)

    // The same store is passed to both cache interceptors below, so they share one normalized
    // cache.
    val apolloStore = i(
        normalizedCacheFactory,
        apolloService.cacheKeyGenerator,
        apolloService.cacheKeyResolver
    )
    builder.b(k(apolloStore))
    builder.b(h0.c.a.e.a.i.f)
    builder.b(h0.c.a.e.a.r.e(apolloStore))
    builder.a(p(false))

    // The HTTP engine wraps okHttpClient, so its auth interceptor applies to every query and
    // mutation.
    builder.f = h0.c.a.i.b.a(okHttpClient)
    builder.i = h0.c.a.i.c.a(okHttpClient)

    // This cannot fail here, because e is assigned a literal above.
    check(builder.e != null) { "Apollo: 'serverUrl' is required" }
    val interceptors = ArrayList<h0.c.a.i.b.e>()
    val serverUrl: String = builder.e!!
    val httpEngine: h0.c.a.i.b.c? = builder.f
    val configuredInterceptors: List<h0.c.a.i.b.e> = builder.c
    interceptors.clear()
    interceptors.addAll(configuredInterceptors)
    val requestComposer = h0.c.a.d.p0.c(serverUrl)
    val networkTransport = g(
        requestComposer,
        httpEngine ?: h0.c.a.i.b.a(0L, 1),
        interceptors,
        false,
        null
    )

    // Subscriptions use the HTTP server URL when no WebSocket URL is set.
    val subscriptionServerUrl: String? = builder.g ?: builder.e
    // This is never null here because e is set, so the WebSocket transport is always built.
    val subscriptionNetworkTransport: h0.c.a.i.a = if (subscriptionServerUrl == null) {
      networkTransport
    } else {
      val webSocketEngine: h0.c.a.i.c.d? = builder.i
      val protocolFactory: l.a? = builder.h
      f(
          subscriptionServerUrl,
          webSocketEngine ?: h0.c.a.i.c.a(),
          60000L,
          protocolFactory ?: h0.c.a.i.c.b.a(0L, null, null, 7),
          null,
          null
      )
    }

    val customScalarAdapters: u = builder.a.a()
    val executionInterceptors: List<h0.c.a.g.a> = builder.b
    val executionContext: a0 = builder.d
    return b(
        networkTransport,
        customScalarAdapters,
        subscriptionNetworkTransport,
        executionInterceptors,
        executionContext,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        builder,
        null
    )
  }
}
