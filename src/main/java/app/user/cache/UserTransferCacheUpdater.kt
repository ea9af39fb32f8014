/*
 * Puts a just-completed transfer at the top of the cached recent wallet activity list so it
 * appears without a refetch. The method reads the cached WalletRecentActivitiesQuery result and
 * converts the mutation's Transfer into the TransferStub shape that query stores. It then prepends
 * that stub to the edges and writes the result back. Apollo failures come back as
 * ResultWrapper.Error rather than being thrown.
 */
package app.user.cache

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserTransfer
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException

class UserTransferCacheUpdater(private val apolloService: ApolloService) {
    suspend fun updateTransfers(transfer: TransferFundsMutation.Transfer): ResultWrapper<Unit> {
        try {
            val transferFromCache =
                apolloService.client.apolloStore.readOperation(WalletRecentActivitiesQuery(Optional.Present(15)))

            // If the cached connection has no edges list, edges stays null, nothing is added, and
            // the write stores the result unchanged.
            val edges = transferFromCache.myTransfers.edges?.toMutableList()

            // Index 0 places the new transfer ahead of older entries; nothing is trimmed, so the
            // written list holds one more edge than the cached one.
            edges?.add(
                0,
                WalletRecentActivitiesQuery.Edge(
                    node = WalletRecentActivitiesQuery.Node(
                        fragments = WalletRecentActivitiesQuery.Node.Fragments(
                            transferStub = TransferStub(
                                asUserTransfer = TransferStub.AsUserTransfer(
                                    amount = transfer.amount,
                                    createdAt = transfer.createdAt,
                                    id = transfer.id,
                                    user = transfer.user?.fragments?.userStub?.let{
                                        // The sender is wrapped only when the mutation returned a
                                        // userStub fragment, otherwise user is null. The
                                        // __typename strings are the simple names of the schema
                                        // type classes, User and UserTransfer, and every other
                                        // branch besides asUserTransfer stays null.
                                        TransferStub.User(
                                            __typename = User::class.java.simpleName,
                                            fragments = TransferStub.User.Fragments(it)
                                        )
                                    },
                                    __typename = UserTransfer::class.java.simpleName,
                                    reference = null,
                                    purpose = null
                                ),
                                __typename = UserTransfer::class.java.simpleName,
                                asAppStoreTransfer = null,
                                asPlayStoreTransfer = null,
                                asGiveawayTransfer = null,
                                asSubscriptionPerkTransfer = null,
                                asAppStoreSubscriptionTransfer = null,
                                asStripeSubscriptionTransfer = null,
                                asCashOutTransfer = null
                            )
                        ),
                        __typename = UserTransfer::class.java.simpleName
                    )
                )
            )

            val newTransfer = transferFromCache.copy(
                myTransfers = transferFromCache.myTransfers.copy(
                    edges = edges
                )
            )

            apolloService.client.apolloStore.writeOperation(
                WalletRecentActivitiesQuery(Optional.Present(15)),
                newTransfer
            )
        } catch (exception: ApolloException) {
            // Only ApolloException, such as a cache miss on read, is turned into an Error; other
            // exceptions propagate.
            return ResultWrapper.Error(exception)
        }

        // Success is returned even when edges was null and no transfer was inserted.
        return ResultWrapper.Success(Unit)
    }
}
