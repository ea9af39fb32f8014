/*
 * Apollo ObjectType for GraphQL type "HuddleBannedUserConnection", created once when the companion
 * loads; the type getter hands back this same instance.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleBannedUserConnection {
    /**
     * Mapped from type HuddleBannedUserConnection
     */
    companion object {
        @JvmField
        val HuddleBannedUserConnectionType: ObjectType = ObjectType("HuddleBannedUserConnection")

        val type: ObjectType
            get() = HuddleBannedUserConnectionType
    }
}
