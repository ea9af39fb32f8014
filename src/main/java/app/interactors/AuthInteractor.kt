/*
 * Sends an authentication mutation with a provider token and device-check string through the
 * Apollo client. On success it returns only the issued tokens and logs an analytics event tagged
 * with the provider. Errors come back untouched.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.AuthenticateMutation
import co.mellaren.apollo.type.IdentityProvider
import app.apollo.awaitData
import co.mellaren.core.models.ResultWrapper
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.apollographql.apollo3.api.Optional

class AuthInteractor(private val apolloService: ApolloService) {
    suspend fun auth(provider: IdentityProvider, token: String, deviceCheck: String)
            : ResultWrapper<AuthenticateMutation.Tokens> {
        val result = apolloService.client.mutation(
            AuthenticateMutation(
                deviceCheck = Optional.Present(deviceCheck),
                provider = provider,
                token = token
            )
        ).awaitData()

        return when (result) {
            is ResultWrapper.Success -> {
                // This event is logged on every successful authentication, not only first
                // sign-ups. It reads the default Firebase app's context, so Firebase must be
                // initialised before this call.
                FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent("signed_up", Bundle().apply {
                    putString("provider", provider.rawValue)
                })
                ResultWrapper.Success(result.data.authenticate.tokens)
            }
            is ResultWrapper.Error -> result
        }
    }
}
