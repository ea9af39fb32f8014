/*
 * Fetches a deep link for a username through a mutation and, on success, returns the userDeepLink
 * string from the response; an Error is passed back unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UserDeepLinkMutation
import app.apollo.getOrThrow
import co.mellaren.core.models.ResultWrapper

/**
 *  Performs an [UserDeepLinkMutation] against the given apollo client.
 */
class UserDeepLinkInteractor(private val apolloService: ApolloService) {
    suspend fun get(username: String): ResultWrapper<String> {
        return when (val result = apolloService.client.mutation(UserDeepLinkMutation(username)).getOrThrow()) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.userDeepLink)
            is ResultWrapper.Error -> result
        }
    }
}
