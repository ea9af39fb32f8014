/*
 * Maps each upstream count to true when above zero and false otherwise, collecting upstream again
 * on every collect.
 */
package app.drarivik.ui.billing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class PositiveCountFlow(
  private val upstream: Flow<Int>,
) : Flow<Boolean> {
  override suspend fun collect(
    collector: FlowCollector<Boolean>
  ) {
    return upstream.map { skuCount ->
      skuCount > 0
    }.collect(collector)
  }
}
