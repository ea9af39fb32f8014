/*
 * Binds paged SubscriptionRow items into simple cards that show the photo, username and display
 * name. Tapping the subtitle calls onManage with no argument, and tapping the card calls
 * onItemSelected with the row's id. SubscriptionDiffCallback decides which rows are rebound when a
 * new page arrives.
 */
package app.settings.subscriptions.list

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.settings.subscriptions.row.SubscriptionRow
import app.ui.binding.SimpleCardBinding
import app.ui.util.inflater
import app.ui.util.loadPhoto
import app.ui.util.setOnClick

class SubscriptionAdapter(
    private val onItemSelected: ((id: String) -> Unit),
    private val onManage: (() -> Unit)
) : PagingDataAdapter<SubscriptionRow, RecyclerView.ViewHolder>(SubscriptionDiffCallback()) {

    class SubscriptionViewHolder(val binding: SimpleCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        /**
         * The cast holds because onCreateViewHolder only creates SubscriptionViewHolder.
         */
        val viewHolder = (holder as SubscriptionViewHolder)
        /**
         * Paging returns null for a placeholder that is not loaded yet; the holder then keeps
         * whatever it showed before.
         */
        val subscription = getItem(position) ?: return

        with(viewHolder.binding) {
            subscriptionRowImg.loadPhoto(subscription.photoUrl)
            caption.text = subscription.username
            title.text = subscription.displayName
            subtitle.setOnClick(onManage)
            root.setOnClick { onItemSelected(subscription.id) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SubscriptionViewHolder(SimpleCardBinding.inflate(parent.inflater, parent, false))
}
