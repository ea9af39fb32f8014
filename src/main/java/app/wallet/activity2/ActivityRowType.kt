/*
 * Tells activity row kinds apart; only the user and subscription variants carry a nullable photo
 * URL, and the other three are singletons.
 */
package app.wallet.activity2

sealed class ActivityRowType {
    data class WalletActivityUserRow(val photoUrl: String?) : ActivityRowType()

    object StoreRow : ActivityRowType()
    object GiveawayRow : ActivityRowType()
    object CashOutRow : ActivityRowType()
    data class WalletActivitySubscriptionRow(val photoUrl: String?) : ActivityRowType()
}
