/*
 * Sends a Play Store purchase to the server for validation. On success, it prepends the returned
 * transfer to the cached wallet activity list so it shows without a refetch. The mutation sets the
 * result. The cache update is skipped when the query is not cached or the transfer is already
 * listed.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.ValidatePlayStoreIAPMutation
import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.apollo.type.PlayStoreTransfer
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import app.apollo.readQuery
import app.apollo.writeQuery
import app.apollo.awaitResult

class ValidatePurchaseInteractor(private val apolloService: ApolloService) {

    suspend fun validate(
        orderId: String,
        productId: String,
        purchaseToken: String
    ): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(
            ValidatePlayStoreIAPMutation(
                orderId, productId, purchaseToken
            )
        )
            .awaitResult(swallowErrors = true)) {
            is ResultWrapper.Success -> {
                // This server-returned fragment is what gets inserted into the cache, so the
                // cached entry matches the server's data.
                val transferStub = result.data.validatePlayStoreIAP.transfer.fragments.transferStub
                val walletQuery = WalletRecentActivitiesQuery(Optional.Present(15))
                // A failed cache read leaves the store as it is
                try {
                    apolloService.client.apolloStore.readQuery(walletQuery)
                } catch (e: ApolloException) {
                    null
                }?.let { query ->
                    (query.myTransfers.edges?.toMutableList() ?: mutableListOf()).run {
                        // Entries are matched by Play Store transfer id; any match yields null,
                        // and nothing is written. If the new transfer has no Play Store id, any
                        // cached edge without one also matches. A null cached list starts empty,
                        // so the transfer becomes its only edge.
                        if (none {
                                it.node?.fragments?.transferStub?.asPlayStoreTransfer?.id ==
                                        transferStub.asPlayStoreTransfer?.id
                            }
                        ) {
                            apply {
                                // Index 0 puts the new transfer first. The node's typename is set
                                // to the simple class name of PlayStoreTransfer.
                                add(
                                    0,
                                    WalletRecentActivitiesQuery.Edge(
                                        WalletRecentActivitiesQuery.Node(
                                            PlayStoreTransfer::class.java.simpleName,
                                            WalletRecentActivitiesQuery.Node.Fragments(transferStub)
                                        )
                                    )
                                )
                            }
                        } else null
                    }?.let {
                        // Only the edges are replaced; the other fields of myTransfers and of the
                        // query data are copied over.
                        query.copy(
                            myTransfers = query.myTransfers.copy(
                                edges = it,
                            )
                        )
                    }
                }?.let { updatedData ->
                    updatedData to apolloService.client.apolloStore
                }?.let { (data, apolloStore) ->
                    apolloStore.writeQuery(walletQuery, data)
                }
                // Success is returned whether or not the cache changed. Only the read is inside
                // try, so an exception from writeQuery propagates out of validate.
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }
}
