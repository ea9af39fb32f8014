/*
 * Collects the upstream Apollo response flow into the given collector, turning each response into
 * a ResultWrapper through ResultCollector; propagateErrors picks real or generic errors.
 */
package app.coroutine

import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class WrapResultsFlow<D : Operation.Data>(
    private val upstream: Flow<ApolloResponse<D>>,
    private val propagateErrors: Boolean
) {

    suspend operator fun invoke(collector: FlowCollector<ResultWrapper<D>>) {
        upstream.collect(
            ResultCollector(collector, propagateErrors)
        )
    }

}
