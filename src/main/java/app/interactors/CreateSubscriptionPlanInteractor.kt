package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.subs.CreateSubscriptionPlanMutation
import co.mellaren.apollo.users.MeQuery
import co.mellaren.core.models.ResultWrapper

class CreateSubscriptionPlanInteractor(private val apolloService: ApolloService) {

    suspend fun submit(amount: Int, description: String): ResultWrapper<Unit> {
        val response = apolloService.client.b(
            CreateSubscriptionPlanMutation(amount, description)
        ).awaitResult()

        // An error result is returned as is, so the cache is only touched after the mutation has
        // succeeded.
        if (response is ResultWrapper.Error) return response

        val newSubscription = (response as ResultWrapper.Success).data.createSubscriptionPlan.subscription
        val cacheStore = h0.c.a.e.a.k.d(apolloService.client)
        val query = MeQuery()

        // Update the cache so that the new subscription is available in the app
        val cachedData = cacheStore.readQuery(query).me
        // Only the subscription field of the cached entry is replaced. Every other field is copied
        // from the data just read.
        val newData = cachedData.copy(subscription = MeQuery.Subscription(newSubscription.description, newSubscription.id, newSubscription.stripePriceId, newSubscription.amount, newSubscription.priceAmount))
        val cacheData = MeQuery.Data(newData)
        h0.c.a.e.a.k.d(apolloService.client).writeQuery(MeQuery(), cacheData)

        return ResultWrapper.Success(Unit)
    }
}
