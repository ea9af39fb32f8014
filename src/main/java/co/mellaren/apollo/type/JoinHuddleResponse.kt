/*
 * Apollo ObjectType for GraphQL type "JoinHuddleResponse"; a single instance is kept in a static
 * field and returned by type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class JoinHuddleResponse {
    /**
     * Mapped from type JoinHuddleResponse
     */
    companion object {
        @JvmField
        val JoinHuddleResponseType: ObjectType = ObjectType("JoinHuddleResponse")

        val type: ObjectType
            get() = JoinHuddleResponseType
    }
}
