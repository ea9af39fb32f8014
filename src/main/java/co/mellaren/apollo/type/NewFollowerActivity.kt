/*
 * Apollo ObjectType for GraphQL type "NewFollowerActivity", created once and returned unchanged by
 * the type getter.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class NewFollowerActivity {
    /**
     * Mapped from type NewFollowerActivity
     */
    companion object {
        @JvmField
        val NewFollowerActivityType: ObjectType = ObjectType("NewFollowerActivity")

        val type: ObjectType
            get() = NewFollowerActivityType
    }
}
