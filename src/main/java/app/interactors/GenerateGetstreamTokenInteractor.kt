/*
 * Runs the token-generation mutation and returns the getstream token string from its response,
 * passing errors through unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.GenerateGetstreamTokenMutation
import app.apollo.awaitResult
import co.mellaren.core.models.ResultWrapper
import javax.inject.Inject

/**
 * Interactor to get a getstream token from the server.
 */
class GenerateGetstreamTokenInteractor @Inject constructor(
    private val apolloService: ApolloService,
) {
    suspend fun generateGetstreamToken(): ResultWrapper<String> {
        return when (val result = apolloService.client.mutation(GenerateGetstreamTokenMutation()).awaitResult()) {
            is ResultWrapper.Success -> {
                // Only the token string is kept, and the rest of the mutation payload is
                // discarded.
                val token = result.data.generateGetstreamToken.getstreamToken
                ResultWrapper.Success(token)
            }
            is ResultWrapper.Error -> result
        }
    }
}
