/*
 * Apollo ObjectType for GraphQL type "HuddleChannel"; the type getter returns the instance held in
 * the static field.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleChannel {
    /**
     * Mapped from type HuddleChannel
     */
    companion object {
        @JvmField
        val HuddleChannelType: ObjectType = ObjectType("HuddleChannel")

        val type: ObjectType
            get() = HuddleChannelType
    }
}
