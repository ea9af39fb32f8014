/*
 * Apollo ObjectType for GraphQL type "HuddleBannedUserEdge", reachable from Java as a static field
 * and from Kotlin through either name.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleBannedUserEdge {
    /**
     * Mapped from type HuddleBannedUserEdge
     */
    companion object {
        @JvmField
        val HuddleBannedUserEdgeType: ObjectType = ObjectType("HuddleBannedUserEdge")

        val type: ObjectType
            get() = HuddleBannedUserEdgeType
    }
}
