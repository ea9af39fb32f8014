/*
 * Apollo ObjectType for GraphQL type "HuddleMemberConnection"; @JvmField makes it a Java static
 * field, and the type getter simply returns it.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleMemberConnection {
    /**
     * Mapped from type HuddleMemberConnection
     */
    companion object {
        @JvmField
        val HuddleMemberConnectionType: ObjectType = ObjectType("HuddleMemberConnection")

        val type: ObjectType
            get() = HuddleMemberConnectionType
    }
}
