package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.AuthenticateMutation
import co.mellaren.apollo.type.IdentityProvider
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.awaitData
import co.mellaren.core.models.ResultWrapper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase

class AuthInteractor(private val apolloService: ApolloService) {
    /**
     * Returns only the tokens from the authenticate response. Everything else in the mutation data
     * is dropped.
     */
    suspend fun auth(provider: IdentityProvider, token: String, deviceCheck: String)
            : ResultWrapper<AuthenticateMutation.Tokens> {
        val result = apolloService.client.a(
            AuthenticateMutation(
                deviceCheckResponse = h0.c.a.d.j0_2.b(deviceCheck),
                provider = provider,
                token = token
            )
        ).awaitData()

        return when (result) {
            is ResultWrapper.Success -> {
                // "signed_up" is logged after every successful authentication, tagged with the
                // provider's raw value. A failed attempt logs nothing.
                Firebase.analytics.logEvent("signed_up") {
                    param("provider", provider.rawValue)
                }
                ResultWrapper.Success(result.data.authenticate.tokens)
            }
            is ResultWrapper.Error -> result
        }
    }
}
