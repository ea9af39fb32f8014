/*
 * Shows wallet activity rows in a RecyclerView, each bound to a shape-image-text layout.
 * ListAdapter diffs submitted lists with ActivityDiffCallback, and onBindViewHolder fills in the
 * label, the date, an image chosen by row type and a signed, coloured amount.
 */
package app.wallet.activity.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShapeImageTextBinding as BindingItemShapeImageTextBinding
import app.ui.util.ImageLoader
import app.ui.util.inflater
import app.wallet.activity2.WalletActivityRow as ActivityRow
import app.wallet.activity2.ActivityRowType.CashOutRow
import app.wallet.activity2.ActivityRowType.GiveawayRow
import app.wallet.activity2.ActivityRowType.StoreRow
import app.wallet.activity2.ActivityRowType.WalletActivitySubscriptionRow as SubscriptionRow
import app.wallet.activity2.ActivityRowType.WalletActivityUserRow as UserRow
import co.mellaren.app.R
import co.mellaren.app.dortezo.personal_message.SubsSetupPersonalMessageViewModel_HiltModules

class ActivityAdapter : ListAdapter<ActivityRow, ActivityAdapter.ActivityViewHolder>(
    ActivityDiffCallback()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        val binding = BindingItemShapeImageTextBinding.inflate(parent.inflater, parent, false)

        return ActivityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val item = getItem(position)

        with(holder.binding) {
            timeText.text = item.label
            subtitleText.text = item.date

            // User and subscription rows load their photo URL through ImageLoader; giveaway,
            // cash-out and store rows get the ic_logo_white drawable.
            when (val type = item.type) {
                is UserRow -> ImageLoader.load(walletActivityRowImg, type.photoUrl)
                is SubscriptionRow -> ImageLoader.load(walletActivityRowImg, type.photoUrl)
                is GiveawayRow, CashOutRow, StoreRow -> {
                    walletActivityRowImg.setImageResource(R.drawable.ic_logo_white)
                }
            }

            // The amount is a string parsed with toLong, so it must hold a whole number. Above
            // zero it gets a plus sign and the green pair, for example "25" shows "+25"; zero and
            // negatives keep their text and get the red pair, so "-5" stays "-5".
            val textColor = if (item.amount.toLong() > 0) {
                walletActivityRowAmount.text = "+${item.amount}"
                Pair(R.color.green, R.color.on_green)
            } else {
                walletActivityRowAmount.text = item.amount
                Pair(R.color.red, R.color.on_red)
            }

            // Hands the chosen pair of colour resources, first then second, to setColors for the
            // amount view.
            SubsSetupPersonalMessageViewModel_HiltModules.KeyModule.setColors(
                walletActivityRowAmount, textColor.first, textColor.second
            )
        }
    }

    class ActivityViewHolder(
        val binding: BindingItemShapeImageTextBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
