/*
 * Exposes the GraphQL object type AppStoreSubscriptionTransfer as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class AppStoreSubscriptionTransfer {
    companion object {
        val type = ObjectType("AppStoreSubscriptionTransfer")
    }
}
