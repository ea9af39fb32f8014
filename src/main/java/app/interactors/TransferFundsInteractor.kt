/*
 * Transfers funds to a recipient and tags the transfer with a VIDEO-type reference to the given
 * video. On success it passes the returned transfer to UserTransferCacheUpdater before reporting
 * Unit, and mutation errors are returned without any cache work.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.type.UserTransferReferenceInput
import co.mellaren.apollo.type.UserTransferReferenceType
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import app.user.cache.UserTransferCacheUpdater
import com.apollographql.apollo3.api.Optional

class TransferFundsInteractor(private val apolloService: ApolloService) {
  suspend fun transfer(
    amount: Long,
    reference: String,
    videoId: String
  ): ResultWrapper<Unit> {
    // The amount is sent as a decimal string, so 1500L goes out as "1500". The reference parameter
    // fills the recipient (to) field, while the mutation's own reference field carries the video
    // id.
    val result = apolloService.client
      .mutation(
        TransferFundsMutation(
          amount = amount.toString(),
          to = reference,
          reference = Optional.Present(
            UserTransferReferenceInput(videoId, UserTransferReferenceType.VIDEO)
          )
        )
      )
      .toResultWrapper()

    return when (result) {
      is ResultWrapper.Success -> {
        // A new updater is built on each call from the same ApolloService and is called before the
        // success is returned.
        UserTransferCacheUpdater(apolloService).updateTransfers(transfer = result.data.transferFunds.transfer)
        ResultWrapper.Success(Unit)
      }
      is ResultWrapper.Error -> result
    }
  }
}
