package co.mellaren.app.wallet.landing

import app.wallet.landing.TransfersToRowsMapper
import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

class ActivitiesCollector(private val viewModel: WalletLandingViewModel) : FlowCollector<ResultWrapper> {

    override suspend fun emit(value: ResultWrapper) {
        // Every emitted result is passed on, with a new mapper for each one.
        viewModel.handleSuccess(value, false, TransfersToRowsMapper(viewModel))
    }
}
