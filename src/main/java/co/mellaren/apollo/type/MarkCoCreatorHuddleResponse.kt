/*
 * Apollo ObjectType for GraphQL type "MarkCoCreatorHuddleResponse"; @JvmField makes it a Java
 * static field, and type returns the same instance.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class MarkCoCreatorHuddleResponse {
    /**
     * Mapped from type MarkCoCreatorHuddleResponse
     */
    companion object {
        @JvmField
        val MarkCoCreatorHuddleResponseType: ObjectType = ObjectType("MarkCoCreatorHuddleResponse")

        val type: ObjectType
            get() = MarkCoCreatorHuddleResponseType
    }
}
