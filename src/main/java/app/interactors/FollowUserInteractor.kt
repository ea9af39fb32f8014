/*
 * Sends follow and unfollow mutations through the Apollo client and turns their results into
 * ResultWrapper<Unit>, dropping any response data. A successful follow also logs a followed_user
 * analytics event. followAll runs one follow call per id at the same time and folds the results
 * into a single outcome.
 */
package app.interactors

import android.os.Bundle
import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.FollowUserMutation
import co.mellaren.apollo.users.UnfollowUserMutation
import app.apollo.awaitResult
import co.mellaren.core.models.ResultWrapper
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class FollowUserInteractor @Inject constructor(
    private val apolloService: ApolloService
) {
    suspend fun follow(userId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(FollowUserMutation(userId)).awaitResult()) {
            is ResultWrapper.Success -> {
                // The analytics event is logged only after the mutation succeeds, so a failed
                // follow records nothing.
                val firebaseAnalytics = FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                val bundle = Bundle()
                bundle.putString("userId", userId)
                firebaseAnalytics.logEvent("followed_user", bundle)
                ResultWrapper.Success(Unit)
            }
            is ResultWrapper.Error -> result
        }
    }

    suspend fun followAll(userIds: List<String>): ResultWrapper<Unit> {
        // An empty list is rejected up front; otherwise awaitAll would return no results and the
        // last() call below would throw.
        if (userIds.isEmpty()) {
            return ResultWrapper.Error(IllegalArgumentException("ids should not be empty"))
        }
        return withContext(Dispatchers.IO) {
            val result: List<ResultWrapper<Unit>> = userIds.map { userId ->
                async {
                    follow(userId)
                }
            }.awaitAll()

            // The call succeeds if at least one follow succeeded. For example, if three ids give
            // Error, Success, Error, the whole call returns Success and the two failures are not
            // reported.
            if (result.any { it is ResultWrapper.Success }) {
                ResultWrapper.Success(Unit)
            } else {
                // When every call failed, only the exception from the last result is kept.
                val msg = result.last() as? ResultWrapper.Error
                ResultWrapper.Error(msg?.exception ?: IllegalStateException("Unknown Error"))
            }
        }
    }

    suspend fun unfollow(userId: String): ResultWrapper<Unit> {
        return when (val result = apolloService.client.mutation(UnfollowUserMutation(userId)).awaitResult()) {
            is ResultWrapper.Success -> ResultWrapper.Success(Unit)
            is ResultWrapper.Error -> result
        }
    }
}
