/*
 * Sits between a stream of MeQuery results and a consumer of User results, converting each emitted
 * value and forwarding it to the wrapped collector. Successes are mapped with asUser, and errors
 * are forwarded untouched.
 */
package app.interactors

import co.mellaren.apollo.users.MeQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import kotlinx.coroutines.flow.FlowCollector

class UserMappingFlow(val collector: FlowCollector<ResultWrapper<User>>) :
    FlowCollector<ResultWrapper<MeQuery.Data>> {
    override suspend fun emit(value: ResultWrapper<MeQuery.Data>) {

        val mapped: ResultWrapper<User> = when (value) {
            is ResultWrapper.Success -> {
                ResultWrapper.Success(value.data.me.asUser())
            }
            is ResultWrapper.Error -> {
                value
            }
        }

        // This call suspends until the wrapped collector has handled the value.
        collector.emit(mapped)

    }
}
