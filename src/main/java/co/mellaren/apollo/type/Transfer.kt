/*
 * Describes the GraphQL union Transfer and lists the nine object types that a Transfer value can
 * resolve to.
 */
package co.mellaren.apollo.type

import com.apollographql.apollo3.api.UnionType

class Transfer {
  companion object {
    /**
     * Each member comes from the companion type of its own class, so all nine descriptors must
     * exist.
     */
    val type: UnionType = UnionType("Transfer", AppStoreSubscriptionTransfer.type, AppStoreTransfer.type, CashOutTransfer.type, ClashTransfer.type, GiveawayTransfer.type, PlayStoreTransfer.type, StripeSubscriptionTransfer.type, SubscriptionPerkTransfer.type, UserTransfer.type)
  }
}
