/*
 * Loads several user profiles by starting one profile lookup per id concurrently on the IO
 * dispatcher and gathering the successful ones into a single list.
 */
package app.interactors

import co.mellaren.apollo.ApolloService
import co.mellaren.core.models.ResultWrapper
import co.mellaren.core.models.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GetUsersInteractor(
    val apolloService: ApolloService
) {
    suspend fun getAll(userIds: List<String>): ResultWrapper<List<User>> {
        val result = mutableListOf<User>()
        val getUserProfileInteractor = GetUserProfileInteractor(apolloService)

        // Fetch all profiles in parallel; failed lookups are skipped
        withContext(Dispatchers.IO) {
            userIds.map {
                async {
                    getUserProfileInteractor.getUserProfile(it)
                }
            }.awaitAll().forEach {
                if (it is ResultWrapper.Success)
                    result.add(it.data)
            }
        }

        // The result is always a success: an empty id list, or one where every lookup fails,
        // yields an empty list.
        return ResultWrapper.Success(result)
    }
}
