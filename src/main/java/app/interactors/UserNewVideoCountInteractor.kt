package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UserUnwatchedVideosCountQuery
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.getOrThrow
import co.mellaren.core.models.ResultWrapper
import h0.c.a.d.j0_2.b
import h0.c.a.e.a.g
import h0.c.a.e.a.k

/**
 *  Interactor which returns the new video count of the given user.
 */
class UserNewVideoCountInteractor(private val apolloService: ApolloService) {
    suspend fun getCount(userId: String): ResultWrapper<Int> {
        // The call is wrapped with g.NetworkOnly before getOrThrow. On success only
        // user.newVideoCount is returned, and an Error passes through unchanged.
        val result = k.c(
            apolloService.client.c(UserUnwatchedVideosCountQuery(b(userId))),
            g.NetworkOnly,
        )
            .getOrThrow()
        return when (result) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.user.newVideoCount)
            is ResultWrapper.Error -> result
        }
    }
}
