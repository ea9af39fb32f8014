/*
 * Requests a subscription deep link for a creator through a mutation and returns the link string,
 * or the error result exactly as it came back.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.subs.SubscriptionDeepLinkMutation
import co.mellaren.core.models.ResultWrapper
import app.apollo.await

class SubscriptionDeepLinkInteractor(
    private val apolloService: ApolloService
) {

    suspend fun get(creatorId: String): ResultWrapper<String> {
        val query = SubscriptionDeepLinkMutation(creatorId)

        return when(val result = apolloService.client.mutate(query).await()){

            is ResultWrapper.Success ->
                ResultWrapper.Success(data = result.data.subscriptionDeepLink)

            is ResultWrapper.Error -> result

        }
    }
    
}
