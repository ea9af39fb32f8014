/*
 * Apollo ObjectType for GraphQL type "LeaveHuddleResponse"; a single instance is kept in a static
 * field and returned by type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class LeaveHuddleResponse {
    /**
     * Mapped from type LeaveHuddleResponse
     */
    companion object {
        @JvmField
        val LeaveHuddleResponseType: ObjectType = ObjectType("LeaveHuddleResponse")

        val type: ObjectType
            get() = LeaveHuddleResponseType
    }
}
