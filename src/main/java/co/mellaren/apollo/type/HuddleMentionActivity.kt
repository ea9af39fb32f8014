/*
 * Apollo ObjectType for GraphQL type "HuddleMentionActivity", created once in the companion and
 * returned as is by type.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Mapped from type HuddleMentionActivity
 */
class HuddleMentionActivity {
    companion object {
        @JvmField
        val HuddleMentionActivityType: ObjectType = ObjectType("HuddleMentionActivity")

        val type: ObjectType
            get() = HuddleMentionActivityType
    }
}
