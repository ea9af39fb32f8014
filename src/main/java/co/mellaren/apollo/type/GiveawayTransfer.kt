/*
 * Apollo ObjectType for GraphQL type "GiveawayTransfer"; the static field and the type getter
 * share one instance.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

class GiveawayTransfer {
    /**
     * Mapped from type GiveawayTransfer
     */
    companion object {
        @JvmField
        val GiveawayTransferType: ObjectType = ObjectType("GiveawayTransfer")

        val type: ObjectType
            get() = GiveawayTransferType
    }
}
