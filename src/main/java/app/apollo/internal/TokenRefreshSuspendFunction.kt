package app.apollo.internal

import co.mellaren.apollo.ApolloServiceImpl
import java.time.Instant

/**
 * ApolloClientBuilder hands this to AuthInterceptor, so it supplies tokens for HTTP requests.
 */
public class TokenRefreshSuspendFunction(public val service: ApolloServiceImpl) : suspend () ->
    String? {
  public override suspend operator fun invoke(): String? {
    // Refresh when no expiry is known yet or the token has already expired.
    if (service.accessTokenExpiredAt == null ||
        service.accessTokenExpiredAt?.isBefore(Instant.now()) == true) {
      service.refreshToken()
    }
    // The token is read after the refresh check, and the return type allows null.
    return service.accessToken
  }
}
