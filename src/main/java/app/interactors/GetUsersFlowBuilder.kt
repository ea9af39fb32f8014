/*
 * Starts one user query per username in a producer scope, so the collecting side receives results
 * in completion order rather than list order. build launches a child coroutine for each name. Each
 * child creates a UserFetchBlock, which queries through the interactor's Apollo client and sends
 * either the converted user or the error wrapper.
 */
package app.interactors

import co.mellaren.apollo.users.UserQuery
import app.apollo.performOperation
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import com.apollographql.apollo3.api.Optional

/**
 * Fetches every user concurrently and sends each result to the producer scope
 * as soon as its own query completes.
 */
class GetUsersFlowBuilder(
    private val flowCollector: ProducerScope<ResultWrapper<User>>,
    private val usernames: List<String>,
    private val interactor: GetUsersInteractor
) {

    /**
     * With an empty username list nothing is launched and nothing is sent. build returns as soon
     * as the launches are scheduled, without waiting for any fetch.
     */
    fun build() {
        usernames.forEach { username ->
            flowCollector.launch {
                UserFetchBlock(
                    interactor = interactor,
                    username = username,
                    flowCollector = flowCollector
                ).fetch()
            }
        }
    }

    private class UserFetchBlock(
        private val interactor: GetUsersInteractor,
        private val username: String,
        private val flowCollector: ProducerScope<ResultWrapper<User>>
    ) {

        suspend fun fetch() {
            val query = UserQuery(userId = Optional.Present(username))
            when (val result = interactor.apolloService.client.query(query)
                .performOperation()) {
                is ResultWrapper.Success -> {
                    // send suspends while the channel buffer is full, so a slow collector holds
                    // back these fetch coroutines.
                    flowCollector.send(ResultWrapper.Success(result.data.user.asUser()))
                }
                is ResultWrapper.Error -> {
                    // Failures are forwarded as items rather than thrown, so one failed username
                    // does not stop the other fetches from sending.
                    flowCollector.send(result)
                }
            }
        }
    }

}
