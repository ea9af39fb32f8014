/*
 * Emits the given throwable to the collector as one ResultWrapper.Error value.
 */
package app.coroutine

import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector

class WrapErrorsFlow {

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<*>>, error: Throwable) {
        collector.emit(ResultWrapper.Error(error))
    }

}
