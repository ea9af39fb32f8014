/*
 * Apollo ObjectType descriptor for GraphQL type "GiveawaySettlementActivity", built once in the
 * companion and returned unchanged by the type getter.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Mapped from type GiveawaySettlementActivity
 */
class GiveawaySettlementActivity {
    companion object {
        @JvmField
        val GiveawaySettlementActivityType: ObjectType = ObjectType("GiveawaySettlementActivity")

        val type: ObjectType
            get() = GiveawaySettlementActivityType
    }
}
