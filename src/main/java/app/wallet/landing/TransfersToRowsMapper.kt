/*
 * Turns a list of wallet transfers into display rows and publishes them to the landing view
 * model's activities value. The mapper is a function object, so it can be passed wherever a
 * (List<Transfer>) -> Unit callback is expected. Each call replaces the whole list rather than
 * appending to it. Every transfer kind maps to a WalletActivityRow that keeps its id, a formatted
 * creation date and the amount's toString, while the label and ActivityRowType depend on the kind.
 */
package app.wallet.landing

import app.wallet.activity2.ActivityRowType
import app.wallet.activity2.WalletActivityRow
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules.KeyModule
import co.mellaren.app.wallet.landing.WalletLandingViewModel
import co.mellaren.core.models.Transfer

/**
 * Keeps the view model only to write its activities; nothing is read back from it.
 */
class TransfersToRowsMapper(private val viewModel : WalletLandingViewModel) : (List<Transfer>) -> Unit {
    /**
     * An empty input gives an empty row list, which still overwrites any rows shown before.
     */
    override fun invoke(transfers: List<Transfer>) {
        // The when is an expression with no else branch, so each Transfer subtype needs its own
        // branch here. Store, giveaway and cash-out rows share one fixed label. Subscription rows
        // take the subscriber's photo directly, while perk rows use the creator's photo with the
        // same subscription row type.
        viewModel.activities.value = transfers.map { transfer ->
            when (transfer) {
                is Transfer.UserTransfer -> WalletActivityRow(
                    transfer.id,
                    KeyModule.formatUsername(transfer.user.username),
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.WalletActivityUserRow(KeyModule.userAvatar(transfer.user).photoUrl)
                )

                is Transfer.StoreTransfer -> WalletActivityRow(
                    transfer.id,
                    "Huddles",
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.StoreRow
                )

                is Transfer.GiveawayTransfer -> WalletActivityRow(
                    transfer.id,
                    "Huddles",
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.GiveawayRow
                )

                is Transfer.SubscriptionTransfer -> WalletActivityRow(
                    transfer.id,
                    "Subscription: ${KeyModule.formatUsername(transfer.subscriber.username)}",
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.WalletActivitySubscriptionRow(transfer.subscriber.photo)
                )

                is Transfer.SubscriptionPerkTransfer -> WalletActivityRow(
                    transfer.id,
                    "Monthly Free Drops",
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.WalletActivitySubscriptionRow(transfer.creator.photo)
                )

                is Transfer.CashOutTransfer -> WalletActivityRow(
                    transfer.id,
                    "Huddles",
                    KeyModule.formatDate(transfer.createdAt),
                    transfer.amount.toString(),
                    ActivityRowType.CashOutRow
                )
            }
        }
    }
}
