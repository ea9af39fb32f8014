package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.users.UpdateProfileMutation
import co.mellaren.core.models.ResultWrapper

class UpdateUserProfileInteractor(private val apolloService: ApolloService) {

    suspend fun update(username: String, displayName: String, bio: String, photo: String, backgroundGradient: BackgroundGradient): ResultWrapper<Unit> {
        // Unlike the other mutations here, this uses client.a and awaitResult(true). No cache
        // entry is updated afterwards.
        val response = apolloService.client.a(
            UpdateProfileMutation(
                h0.c.a.d.j0_2.b(username),
                h0.c.a.d.j0_2.b(bio),
                h0.c.a.d.j0_2.b(photo),
                h0.c.a.d.j0_2.b(displayName),
                h0.c.a.d.j0_2.b(backgroundGradient)
            )
        ).awaitResult(true)

        // The mutation's returned data is dropped. Callers see only success or the error.
        if (response is ResultWrapper.Error) return response
        return ResultWrapper.Success(Unit)
    }
}
