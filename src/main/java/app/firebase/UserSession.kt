/*
 * Keeps the signed-in user in memory and mirrors each update to Sentry and to a state flow that
 * observers collect.
 */
package app.firebase

import co.mellaren.core.models.User
import io.sentry.Sentry
import io.sentry.protocol.User as SentryUser
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserSession {
    /**
     * currentUser starts as an anonymous placeholder while userFlow starts at null, so the two
     * differ until updateUser first runs.
     */
    var currentUser: User = User("", "anonymous")

    var userFlow: MutableStateFlow<User?> = MutableStateFlow(null)

    var pendingCount: MutableStateFlow<Int> = MutableStateFlow(0)
    /**
     * countState points at the flow assigned when the object was built, so reassigning
     * pendingCount would leave it on the old flow.
     */
    val countState: StateFlow<Int> = pendingCount

    fun updateUser(user: User) {
        val sentryUser = SentryUser()
        sentryUser.id = user.id
        sentryUser.username = user.username

        Sentry.setUser(sentryUser)
        currentUser = user
        userFlow.value = user
    }

    companion object {
        @JvmField
        var instance: UserSession? = null
    }
}
