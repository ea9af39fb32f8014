package app.apollo.internal

import co.mellaren.apollo.ApolloServiceImpl
import java.time.Instant

public class AuthHeaderSuspendFunction(public val service: ApolloServiceImpl) : suspend () ->
    Map<String, String> {
  public override suspend operator fun invoke(): Map<String, String> {
    // Refresh when no expiry is known yet or the token has already expired.
    if (service.accessTokenExpiredAt == null ||
        service.accessTokenExpiredAt?.isBefore(Instant.now()) == true) {
      service.refreshToken()
    }
    // The token is read after any refresh, so the header carries the refreshed value.
    return mapOf("Authorization" to "Bearer ${service.accessToken}")
  }
}
