/*
 * Holds one activity row's preformatted text fields and its row kind.
 */
package app.wallet.activity2

data class WalletActivityRow(
    val id: String,
    val label: String,
    val date: String,
    val amount: String,
    val type: ActivityRowType
)
