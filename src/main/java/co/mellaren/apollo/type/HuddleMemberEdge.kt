/*
 * Apollo ObjectType for GraphQL type "HuddleMemberEdge"; the type getter and the static field
 * refer to one instance.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleMemberEdge {
    /**
     * Mapped from type HuddleMemberEdge
     */
    companion object {
        @JvmField
        val HuddleMemberEdgeType: ObjectType = ObjectType("HuddleMemberEdge")

        val type: ObjectType
            get() = HuddleMemberEdgeType
    }
}
