/*
 * Claims a giveaway through a GraphQL mutation, then patches the Apollo normalized cache so the
 * recent-activities query shows the new transfer without a refetch. A mutation error is returned
 * before any cache work. A cache failure is only logged, and the claim still succeeds with a model
 * built from the mutation response.
 */
package app.interactors

import android.util.Log
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.GiveawayTransfer
import co.mellaren.apollo.users.ClaimGiveawayMutation
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Transfer
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.await
import app.apollo.parseInstant

class ClaimGiveawayInteractor(
    private val apolloService: ApolloService
) {

    /**
     * Claims a giveaway and prepends the resulting transfer to the cached recent activities.
     */
    suspend fun claim(): ResultWrapper<Transfer.GiveawayTransfer> {
        val mutation = ClaimGiveawayMutation()
        val response =
            when (val result = apolloService.client.mutation(mutation).await(true)) {
                is ResultWrapper.Success -> result.data.claimGiveaway.transfer

                is ResultWrapper.Error -> return result
            }

        // Prepend the new transfer to the cached recent activities
        try {

            // Reading and writing use this same query object, so its variables (a count of 15)
            // select one cached record, and the write replaces exactly that record.
            val query = WalletRecentActivitiesQuery(Optional.Present(15))

            val cacheStore = apolloService.client.apolloStore

            // Throws an ApolloException when this query has no cached data. The catch below turns
            // that into a log line and leaves the claim result intact.
            val cachedData = cacheStore.readOperation(query)

            // If edges is null, the list starts empty and the new transfer becomes its only entry.
            val activitiesInCacheBeforeClaim = cachedData
                .myTransfers.edges?.toMutableList() ?: arrayListOf()

            val transferStub = TransferStub(
                __typename = GiveawayTransfer::class.java.simpleName, asAppStoreTransfer = null, asPlayStoreTransfer = null,
                asUserTransfer = null, asSubscriptionPerkTransfer = null, asAppStoreSubscriptionTransfer = null,
                asStripeSubscriptionTransfer = null, asCashOutTransfer = null, asGiveawayTransfer = TransferStub.AsGiveawayTransfer(
                    __typename = GiveawayTransfer::class.java.simpleName,
                    id = response.id,
                    amount = response.amount,
                    createdAt = response.createdAt,
                    expireAt = response.expireAt,
                    giveawayId = response.giveawayId
                )
            )

            // Index 0 puts the claimed transfer at the top. The list is not trimmed, so it can end
            // up one edge longer than the 15 requested.
            activitiesInCacheBeforeClaim.add(
                0, WalletRecentActivitiesQuery.Edge(
                    WalletRecentActivitiesQuery.Node(
                        __typename = GiveawayTransfer::class.java.simpleName,
                        fragments = WalletRecentActivitiesQuery.Node.Fragments(
                            transferStub = transferStub
                        )
                    )
                )
            )


            val data = WalletRecentActivitiesQuery.Data(
                myTransfers = cachedData.myTransfers.copy(
                    edges = activitiesInCacheBeforeClaim
                )
            )

            cacheStore.writeOperation(query, data)
        }catch (exception: ApolloException){
            Log.e(TAG, exception.message ?: "Unknown error writing new transfer")
        }

        // Built from the mutation response rather than the cache, so it holds even when the cache
        // write failed. The amount becomes a Long through its string form, and a null expireAt
        // stays null.
        return ResultWrapper.Success(
            data = Transfer.GiveawayTransfer(
                id = response.id as String,
                amount = response.amount.toString().toLong(),
                createdAt = parseInstant(response.createdAt.toString()),
                expireAt = response.expireAt?.let { parseInstant(it.toString()) },
                giveawayId = response.giveawayId.toString()
            )
        )
    }

    companion object {
        private val TAG = ClaimGiveawayInteractor::class.java.simpleName
    }
}
