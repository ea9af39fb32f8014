/*
 * Apollo ObjectType for GraphQL type "HuddleEdge", held in a @JvmField static field; type returns
 * the same object.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleEdge {
    /**
     * Mapped from type HuddleEdge
     */
    companion object {
        @JvmField
        val HuddleEdgeType: ObjectType = ObjectType("HuddleEdge")

        val type: ObjectType
            get() = HuddleEdgeType
    }
}
