/*
 * Apollo ObjectType for GraphQL type "MarkVipHuddleResponse"; @JvmField makes it a Java static
 * field, and type returns it.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class MarkVipHuddleResponse {
    /**
     * Mapped from type MarkVipHuddleResponse
     */
    companion object {
        @JvmField
        val MarkVipHuddleResponseType: ObjectType = ObjectType("MarkVipHuddleResponse")

        val type: ObjectType
            get() = MarkVipHuddleResponseType
    }
}
