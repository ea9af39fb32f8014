/*
 * Apollo ObjectType for GraphQL type "Mutation", shared by the field and the getter.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        @JvmField
        val MutationType: ObjectType = ObjectType("Mutation")

        val type: ObjectType
            get() = MutationType
    }
}
