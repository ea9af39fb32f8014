/*
 * Passes every emitted transfer-list result to the view model's handleSuccess, with false and a
 * new TransfersToRowsMapper built on that view model.
 */
package co.mellaren.app.wallet.landing

import app.wallet.landing.TransfersToRowsMapper
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Transfer
import kotlinx.coroutines.flow.FlowCollector

class ActivitiesCollector(private val viewModel: WalletLandingViewModel) : FlowCollector<ResultWrapper<List<Transfer>>> {

    override suspend fun emit(value: ResultWrapper<List<Transfer>>) {
        viewModel.handleSuccess(value, false, TransfersToRowsMapper(viewModel))
    }
}
