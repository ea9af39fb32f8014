/*
 * Exposes the GraphQL object type ActivityEdge as a companion type value.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class ActivityEdge {
    companion object {
        val type = ObjectType("ActivityEdge")
    }
}
