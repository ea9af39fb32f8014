/*
 * Runs the unseen activities count query and returns just the count in a Success, or the query's
 * Error as is.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.activities.MyUnseenActivitiesCountQuery
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper

class UnseenActivitiesCountInteractor(private val apolloService: ApolloService) {
    suspend fun fetchUnseenCount(): ResultWrapper<Int> {
        val response = apolloService.client
                .query(MyUnseenActivitiesCountQuery())
                .toResultWrapper()
        // Success is rebuilt because its payload changes from query data to Int.
        return when (response) {
            is ResultWrapper.Success -> ResultWrapper.Success(
                    response.data.myActivities.unseenActivitiesCount
            )
            is ResultWrapper.Error -> response
        }
    }
}
