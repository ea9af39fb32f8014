/*
 * Apollo ObjectType for GraphQL type "HuddleConnection"; one instance is held in a static field
 * and returned by type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleConnection {
    /**
     * Mapped from type HuddleConnection
     */
    companion object {
        @JvmField
        val HuddleConnectionType: ObjectType = ObjectType("HuddleConnection")

        val type: ObjectType
            get() = HuddleConnectionType
    }
}
