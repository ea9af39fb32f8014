package app.coroutine

import co.mellaren.core.models.ResultWrapper
import h0.c.a.d.d
import h0.c.a.d.i0_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapResultsFlow(
    private val upstream: Flow<d>,
    private val propagateErrors: Boolean
) {

    /**
     * Suspends until upstream completes, passing each value through ResultCollector.
     */
    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<i0_2.a>>) {
        upstream.collect(
            ResultCollector(collector, propagateErrors)
        )
    }

}
