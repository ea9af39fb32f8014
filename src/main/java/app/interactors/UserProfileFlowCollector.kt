/*
 * Adapts a downstream collector of user results so it can receive raw user query results,
 * converting and forwarding each emitted value exactly once.
 */
package app.interactors

import co.mellaren.apollo.users.UserQuery
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import kotlinx.coroutines.flow.FlowCollector

class UserProfileFlowCollector(
    private val downstream: FlowCollector<ResultWrapper<User>>
) : FlowCollector<ResultWrapper<UserQuery.Data>> {
    override suspend fun emit(value: ResultWrapper<UserQuery.Data>) {
        val result = when (value) {
            is ResultWrapper.Success -> ResultWrapper.Success(value.data.user.asUser())
            is ResultWrapper.Error -> value
        }
        downstream.emit(result)
    }
}
