/*
 * Apollo ObjectType for GraphQL type "Huddle", shared by the field and the type getter.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class Huddle {
    companion object {
        @JvmField
        val HuddleType: ObjectType = ObjectType("Huddle")

        val type: ObjectType
            get() = HuddleType
    }
}
