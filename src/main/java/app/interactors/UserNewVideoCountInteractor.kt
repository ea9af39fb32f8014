package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery
import app.apollo.getOrThrow
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/**
 *  Interactor which returns the new video count of the given user.
 */
class UserNewVideoCountInteractor(private val apolloService: ApolloService) {
    suspend fun getCount(userId: String): ResultWrapper<Int> {
        // The call is wrapped with FetchPolicy.NetworkOnly before getOrThrow. On success only
        // user.newVideoCount is returned, and an Error passes through unchanged.
        val result = (apolloService.client.query(UserUnwatchedVideosCountQuery(Optional.Present(userId)))).fetchPolicy(FetchPolicy.NetworkOnly)
            .getOrThrow()
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.user.newVideoCount)
            is ResultWrapper.Error -> result
        }
    }
}
