/*
 * Creates a subscription plan on the server and then patches the locally cached current-user
 * profile so it shows the new subscription. Control runs as mutation, error check, cache read,
 * copy and cache write, and the cache is only touched once the mutation has succeeded.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import co.mellaren.apollo.users.MeQuery
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.cache.normalized.apolloStore
import app.apollo.writeQuery
import app.apollo.readQuery
import app.apollo.awaitResult

class CreateSubscriptionPlanInteractor(private val apolloService: ApolloService) {

    suspend fun submit(amount: Int, description: String): ResultWrapper<Unit> {
        val response = apolloService.client.mutation(
            CreateSubscriptionPlanMutation(amount, description)
        ).awaitResult()

        if (response is ResultWrapper.Error) return response

        // This cast cannot fail, because an Error response has already been returned on the line
        // above.
        val newSubscription = (response as ResultWrapper.Success).data.createSubscriptionPlan.subscription
        val cacheStore = apolloService.client.apolloStore
        val query = MeQuery()

        // Update the cache so that the new subscription is available in the app
        val cachedData = cacheStore.readQuery(query).me
        // The copy keeps every other cached field of me. The Subscription arguments are
        // positional, so their order must match the generated constructor.
        val newData = cachedData.copy(subscription = MeQuery.Subscription(newSubscription.description, newSubscription.id, newSubscription.stripePriceId, newSubscription.amount, newSubscription.priceAmount))
        val cacheData = MeQuery.Data(newData)
        // A fresh MeQuery() with no variables addresses the same cache record that query was read
        // from.
        apolloService.client.apolloStore.writeQuery(MeQuery(), cacheData)

        return ResultWrapper.Success(Unit)
    }
}
