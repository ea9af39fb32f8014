/*
 * Adapts a flow collector. It receives raw wallet activity query results, maps successful data to
 * a list of core Transfer models, and forwards every result, success or error, to the wrapped
 * upstream collector.
 */
package app.interactors

import co.mellaren.apollo.drops.WalletRecentActivitiesQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.Transfer
import co.mellaren.core.models.asTransfer
import kotlinx.coroutines.flow.FlowCollector

class WalletActivitiesCollector(
  private val upstream: FlowCollector<ResultWrapper<List<Transfer>>>
) : FlowCollector<ResultWrapper<WalletRecentActivitiesQuery.Data>> {

  override suspend fun emit(value: ResultWrapper<WalletRecentActivitiesQuery.Data>) {
    // Null edges give an empty list, and edges whose node or transferStub fragment is null are
    // dropped, so three edges with one null node yield two transfers.
    val transformed = when (value) {
      is ResultWrapper.Success -> ResultWrapper.Success(
        value.data.myTransfers.edges?.mapNotNull { edge ->
          edge.node?.fragments?.transferStub?.asTransfer()
        }
          ?: emptyList()
      )
      is ResultWrapper.Error -> value
    }

    upstream.emit(transformed)
  }
}
