/*
 * Apollo ObjectType for GraphQL object type "HuddleChannelSettingsToggle", which is distinct from
 * the HuddleSettingsToggle enum; type returns this one descriptor.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class HuddleChannelSettingsToggle {
    /**
     * Mapped from type HuddleChannelSettingsToggle
     */
    companion object {
        @JvmField
        val HuddleChannelSettingsToggleType: ObjectType = ObjectType("HuddleChannelSettingsToggle")

        val type: ObjectType
            get() = HuddleChannelSettingsToggleType
    }
}
