/*
 * Requests a Stripe customer portal session through a GraphQL mutation and reduces the response to
 * its session URL, passing error results through as they came.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.StripeCreatePortalSessionMutation
import co.mellaren.core.models.ResultWrapper
import javax.inject.Inject
import app.apollo.await

class StripeCustomerPortalInteractor @Inject constructor(
    private val apolloService: ApolloService,
) {
    suspend fun stripeCustomerPortal(): ResultWrapper<String> {
        val result = apolloService.client
            .mutation(StripeCreatePortalSessionMutation())
            .await()

        // A success keeps only the session URL; the rest of the mutation data is dropped.
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.stripeCreatePortalSession.sessionUrl)
            is ResultWrapper.Error -> result
        }
    }
}
