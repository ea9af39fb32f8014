/*
 * Sends the full set of editable profile fields to the server in a single mutation and reduces the
 * outcome to success or the error returned.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.users.UpdateProfileMutation
import co.mellaren.core.models.ResultWrapper
import com.apollographql.apollo3.api.Optional
import app.apollo.awaitResult

class UpdateUserProfileInteractor(private val apolloService: ApolloService) {

    /**
     * Every value is wrapped in Optional.Present, so a null photo is sent as an explicit null
     * rather than left out. The constructor takes username, bio, photo, displayName,
     * backgroundGradient, which is not the parameter order.
     */
    suspend fun update(username: String, displayName: String, bio: String, photo: String?, backgroundGradient: BackgroundGradient): ResultWrapper<Unit> {
        // Unlike the other mutations here, this uses awaitResult(true). No cache
        // entry is updated afterwards.
        val response = apolloService.client.mutation(
            UpdateProfileMutation(
                Optional.Present(username),
                Optional.Present(bio),
                Optional.Present(photo),
                Optional.Present(displayName),
                Optional.Present(backgroundGradient)
            )
        ).awaitResult(true)

        // Any data in a successful response is discarded, and only Unit is returned.
        if (response is ResultWrapper.Error) return response
        return ResultWrapper.Success(Unit)
    }
}
