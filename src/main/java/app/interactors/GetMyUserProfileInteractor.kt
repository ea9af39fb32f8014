/*
 * Runs MeQuery through the shared Apollo client and maps its me field to the core User model,
 * returning any Error unchanged.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.MeQuery
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser

class GetMyUserProfileInteractor(
    private val apolloService: ApolloService
) {

    suspend fun getMyProfile(): ResultWrapper<User> {
        // Returning the Error as is type-checks, so Error must fit ResultWrapper<User>.
        return when (val result = apolloService.client.query(
            MeQuery()
        ).toResultWrapper()) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.me.asUser())
            is ResultWrapper.Error -> result
        }
    }

}
