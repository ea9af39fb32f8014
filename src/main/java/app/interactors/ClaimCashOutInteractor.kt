/*
 * Claims a cash-out through a GraphQL mutation and converts the resulting cash-out transfer into
 * the core Transfer.CashOutTransfer model. On success it also puts the transfer at the head of the
 * cached first-15 WalletRecentActivities page. A failed mutation returns its Error unchanged.
 * Cache read or write failures are only logged, and the claim is still reported as successful.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.apollo.fragment.TransferStub
import co.mellaren.apollo.type.CashOutTransfer
import co.mellaren.apollo.users.ClaimCashOutMutation
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Transfer
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException
import javax.inject.Inject
import timber.log.Timber
import app.apollo.parseInstant
import app.apollo.awaitResult

class ClaimCashOutInteractor
@Inject
constructor(
    private val apolloService: ApolloService,
) {

    suspend fun claimCashOut(): ResultWrapper<Transfer.CashOutTransfer> {
        val result =
            apolloService.client.mutation(ClaimCashOutMutation()).awaitResult()



        return when (result) {
            is ResultWrapper.Success -> {
                // Wraps the mutation's cash-out fragment in a TransferStub, using the class's
                // simple name as the type name and null for the other positional fields, so that
                // it can serve as a recent-activities node.
                val transferNode = TransferStub(
                    CashOutTransfer::class.java.simpleName,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    result.data.claimCashOut.transfer.fragments.transferStub.asCashOutTransfer
                )

                // readOperation throws ApolloException when no page for first = 15 is cached. In
                // that case nothing is written.
                try {

                    val recentActivitiesQuery =
                        WalletRecentActivitiesQuery(first = Optional.Present(15))
                    val recentActivitiesData =
                        apolloService.client.apolloStore.readOperation(recentActivitiesQuery)
                    // Null edges are treated as an empty list, so the claimed transfer becomes the
                    // only entry.
                    val mutableList = (recentActivitiesData.myTransfers.edges?.toMutableList()
                        ?: mutableListOf())

                    // Put the claimed transfer on top of the cached recent activities
                    mutableList.add(
                        0, WalletRecentActivitiesQuery.Edge(
                            node = WalletRecentActivitiesQuery.Node(
                                CashOutTransfer::class.java.simpleName,
                                WalletRecentActivitiesQuery.Node.Fragments(transferNode)
                            )
                        )
                    )

                    // copy replaces only the edges and keeps every other field of the cached
                    // myTransfers as it was read.
                    val myChatDropActivitiesQueryData =
                        WalletRecentActivitiesQuery.Data(
                            myTransfers = recentActivitiesData.myTransfers.copy(edges = mutableList)
                        )

                    apolloService.client.apolloStore.writeOperation(
                        recentActivitiesQuery,
                        myChatDropActivitiesQueryData,
                    )

                } catch (e: ApolloException) {
                    Timber.e(e)
                }
                // Reads the cash-out variant back out of the stub built above, whether or not the
                // cache update worked.
                val cashOutTransfer = transferNode.asCashOutTransfer

                // Each value goes through its string form: the id as text, the amount parsed back
                // as a Long (250 becomes "250", then 250L), and createdAt parsed by parseInstant.
                ResultWrapper.Success(
                    Transfer.CashOutTransfer(
                        id = cashOutTransfer?.id.toString(),
                        amount = cashOutTransfer?.amount.toString().toLong(),
                        createdAt = parseInstant(cashOutTransfer?.createdAt.toString())
                    )
                )
            }
            is ResultWrapper.Error -> result
        }
    }
}
