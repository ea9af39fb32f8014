/*
 * Wraps a flow of results so that each value is re-emitted as a Unit result: successes lose their
 * data and errors pass through. Nothing runs until collect is called.
 */
package app.interactors

import co.mellaren.core.models.ResultWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapToUnitFlow(
    private val upstream: Flow<ResultWrapper<Any>>
) : Flow<ResultWrapper<Unit>> {

    override suspend fun collect(collector: FlowCollector<ResultWrapper<Unit>>) {
        upstream.collect(Collector(collector))
    }

    class Collector(
        private val collector: FlowCollector<ResultWrapper<Unit>>
    ) : FlowCollector<ResultWrapper<Any>> {
        /**
         * Produces exactly one output per input, in the same order.
         */
        override suspend fun emit(value: ResultWrapper<Any>) {
            val mapped: ResultWrapper<Unit> = when (value) {
                is ResultWrapper.Success -> ResultWrapper.Success(Unit)
                is ResultWrapper.Error -> value
            }
            collector.emit(mapped)
        }
    }
}
