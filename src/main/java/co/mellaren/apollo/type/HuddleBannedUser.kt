/*
 * Apollo ObjectType for GraphQL type "HuddleBannedUser"; @JvmField exposes it to Java as a static
 * field, and type returns it.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleBannedUser {
    /**
     * Mapped from type HuddleBannedUser
     */
    companion object {
        @JvmField
        val HuddleBannedUserType: ObjectType = ObjectType("HuddleBannedUser")

        val type: ObjectType
            get() = HuddleBannedUserType
    }
}
