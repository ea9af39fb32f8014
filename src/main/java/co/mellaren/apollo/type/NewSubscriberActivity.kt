/*
 * Apollo ObjectType for GraphQL type "NewSubscriberActivity", created once and returned unchanged
 * by the type getter.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class NewSubscriberActivity {
    /**
     * Mapped from type NewSubscriberActivity
     */
    companion object {
        @JvmField
        val NewSubscriberActivityType: ObjectType = ObjectType("NewSubscriberActivity")

        val type: ObjectType
            get() = NewSubscriberActivityType
    }
}
