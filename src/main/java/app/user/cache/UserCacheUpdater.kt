/*
 * Patches fields of a user already held in the Apollo normalized cache, without any network
 * request. Each method reads the cached UserQuery result for the given id, rebuilds it through
 * copy and writes it back under an identical query. A cache miss on read throws from readOperation
 * and is not caught here.
 */
package app.user.cache

import co.mellaren.apollo.ApolloService
import co.mellaren.apollo.users.UserQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.apolloStore

class UserCacheUpdater(private val apolloService: ApolloService) {
    suspend fun updateIsMember(userId: String, isMember: Boolean) {
        val userFromCache = apolloService.client.apolloStore.readOperation(UserQuery(Optional.Present(userId)))

        val huddle = userFromCache.user.huddle

        // Users with no huddle are left as they are; otherwise the nested copy chain rebuilds
        // every level down to huddleInfo, since the generated models are changed only through
        // copy.
        if (huddle != null) {
            val huddleInfo = huddle.fragments.huddleInfo.copy(
                isMember = isMember
            )

            val updatedUser = userFromCache.copy(
                user = userFromCache.user.copy(
                    huddle = huddle.copy(
                        fragments = huddle.fragments.copy(
                            huddleInfo = huddleInfo
                        )
                    )
                )
            )

            apolloService.client.apolloStore.writeOperation(
                UserQuery(Optional.Present(userId)),
                updatedUser
            )
        }
    }

    suspend fun updateIsSubscribed(userId: String, isSubscribed: Boolean) {
        // Same read, copy and write cycle, but isSubscribed sits directly on the user, so no null
        // check is needed.
        val userFromCache = apolloService.client.apolloStore.readOperation(UserQuery(Optional.Present(userId)))

        val updatedUser = userFromCache.copy(
            user = userFromCache.user.copy(
                isSubscribed = isSubscribed
            )
        )

        apolloService.client.apolloStore.writeOperation(
            UserQuery(Optional.Present(userId)),
            updatedUser
        )
    }
}
