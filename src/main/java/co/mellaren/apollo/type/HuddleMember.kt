/*
 * Apollo ObjectType for GraphQL type "HuddleMember", built once; type returns that same
 * descriptor.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleMember {
    /**
     * Mapped from type HuddleMember
     */
    companion object {
        @JvmField
        val HuddleMemberType: ObjectType = ObjectType("HuddleMember")

        val type: ObjectType
            get() = HuddleMemberType
    }
}
