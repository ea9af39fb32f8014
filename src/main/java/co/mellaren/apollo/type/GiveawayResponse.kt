/*
 * Apollo ObjectType for GraphQL type "GiveawayResponse"; @JvmField makes it a Java static field,
 * and type returns it.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class GiveawayResponse {
    /**
     * Mapped from type GiveawayResponse
     */
    companion object {
        @JvmField
        val GiveawayResponseType: ObjectType = ObjectType("GiveawayResponse")

        val type: ObjectType
            get() = GiveawayResponseType
    }
}
