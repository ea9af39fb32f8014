/*
 * Exposes the GraphQL object type AppStoreTransfer as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class AppStoreTransfer {
    companion object {
        val type = ObjectType("AppStoreTransfer")
    }
}
