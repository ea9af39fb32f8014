/*
 * Holds a welcome title split into two string parts.
 */
package app.wallet.activity2

data class WalletWelcomeTitle(val pt1: String, val pt2: String)
