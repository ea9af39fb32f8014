package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UserQuery
import app.apollo.toResultWrapper
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import co.mellaren.core.models.asUser
import com.apollographql.apollo3.api.Optional

class GetUserProfileInteractor(
    private val apolloService: ApolloService
) {

    suspend fun getUserProfile(id: String): ResultWrapper<User> {
        // The id passes through Optional.Present before UserQuery is built; user is mapped with
        // asUser, Error returned unchanged.
        return when (val result = apolloService.client.query(
            UserQuery(Optional.Present(id))
        ).toResultWrapper()) {
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.user.asUser())
            is ResultWrapper.Error -> result
        }
    }

}
