/*
 * Adapts Apollo responses into ResultWrapper values for a downstream collector. A response with no
 * error from KeyModule.extractError becomes Success with its data. Otherwise it becomes an Error.
 */
package app.coroutine

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.ResultWrapper
import app.exception.GenericErrorException
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector<D : Operation.Data>(
    private val collector: FlowCollector<ResultWrapper<D>>,
    private val propagateErrors: Boolean
) : FlowCollector<ApolloResponse<D>> {

    override suspend fun emit(value: ApolloResponse<D>) {
        val error = KeyModule.extractError(value)
        if (error == null) {
            // With no error, data is unwrapped with !!, so a null data throws here.
            collector.emit(ResultWrapper.Success(value.data!!))
        } else if (propagateErrors) {
            collector.emit(ResultWrapper.Error(error))
        } else {
            KeyModule.logException(error)
            collector.emit(ResultWrapper.Error(GenericErrorException))
        }
    }

}
