/*
 * Apollo ObjectType for GraphQL type "HuddleReplyActivity"; Java sees it as a static field, and
 * Kotlin can also reach it through type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleReplyActivity {
    /**
     * Mapped from type HuddleReplyActivity
     */
    companion object {
        @JvmField
        val HuddleReplyActivityType: ObjectType = ObjectType("HuddleReplyActivity")

        val type: ObjectType
            get() = HuddleReplyActivityType
    }
}
