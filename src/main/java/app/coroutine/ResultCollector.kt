package app.coroutine

import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.core.models.ResultWrapper
import app.exception.GenericErrorException
import h0.c.a.d.d
import h0.c.a.d.i0_2
import kotlinx.coroutines.flow.FlowCollector

class ResultCollector(
    private val collector: FlowCollector<ResultWrapper<i0_2.a>>,
    private val propagateErrors: Boolean
) : FlowCollector<d> {

    override suspend fun emit(value: d) {
        val error = KeyModule.extractError(value)
        if (error == null) {
            // With no error, c is unwrapped with !!, so a null c throws here.
            collector.emit(ResultWrapper.Success(value.c!!))
        } else if (propagateErrors) {
            collector.emit(ResultWrapper.Error(error))
        } else {
            // Without propagateErrors, the real error is only logged and callers see the generic
            // message.
            KeyModule.logException(error)
            collector.emit(ResultWrapper.Error(GenericErrorException))
        }
    }

}
