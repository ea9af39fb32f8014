/*
 * Asks the server to create a Stripe checkout session for a price id and returns its session URL,
 * passing any error through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.subs.StripeCreateCheckoutSessionMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.await

class SubsCheckoutInteractor(
    private val apolloService: ApolloService
) {
    suspend fun getUrl(
        stripePriceId: String,
    ): ResultWrapper<String> {
        return when (val result =
            apolloService.client.mutate(
                StripeCreateCheckoutSessionMutation(
                    stripePriceId
                )
            ).await()
        ) {

            is ResultWrapper.Success -> ResultWrapper.Success(
                data = result.data.stripeCreateCheckoutSession.sessionUrl
            )

            is ResultWrapper.Error -> result

        }
    }
}
