package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.drops.TransferFundsMutation
import co.mellaren.apollo.type.UserTransferReferenceInput
import co.mellaren.apollo.type.UserTransferReferenceType
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import app.user.cache.UserTransferCacheUpdater
import h0.c.a.d.j0_2

class TransferFundsInteractor(private val apolloService: ApolloService) {
  suspend fun transfer(
    amount: Long,
    reference: String,
    videoId: String
  ): ResultWrapper<Unit> {
    val result = apolloService.client
      .a(
        TransferFundsMutation(
          amount = amount.toString(),
          description = reference,
          reference = j0_2.b(
            UserTransferReferenceInput(videoId, UserTransferReferenceType.VIDEO)
          ),
          category = j0_2.a.a,
          sourceId = j0_2.a.a
        )
      )
      .toResultWrapper()

    return when (result) {
      is ResultWrapper.Success -> {
        // The cached transfers are updated before returning, and only on success; the transfer
        // itself is not returned.
        UserTransferCacheUpdater(apolloService).updateTransfers(transfer = result.data.transferFunds.transfer)
        ResultWrapper.Success(Unit)
      }
      is ResultWrapper.Error -> result
    }
  }
}
