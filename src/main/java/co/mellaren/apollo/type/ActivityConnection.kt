/*
 * Exposes the GraphQL object type ActivityConnection as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ActivityConnection {
    companion object {
        val type = ObjectType("ActivityConnection")
    }
}
