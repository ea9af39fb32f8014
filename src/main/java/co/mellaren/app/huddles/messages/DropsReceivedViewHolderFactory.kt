/*
 * Changes the Stream message holder factory so that a fixed set of view types comes back wrapped
 * in DropsReceivedViewHolder. For those types it builds the default holder, inflates a
 * SplitContainerBinding, nests the default item view in its container and returns the wrapper. All
 * other view types get the default holder unchanged.
 */
package co.mellaren.app.huddles.messages

import android.view.ViewGroup
import app.ui.binding.SplitContainerBinding
import app.ui.util.layoutInflater
import com.getstream.sdk.chat.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory

class DropsReceivedViewHolderFactory: MessageListItemViewHolderFactory() {
    override fun createViewHolder(
        parentView: ViewGroup,
        viewType: Int
    ): BaseMessageItemViewHolder<out MessageListItem> {
        return when (viewType) {
            // Only these listed view type values are wrapped. Adding a value here wraps that type
            // too.
            1014, 1003, 1004, 1008, 1012, 1013, 1015 -> {
                val holder = super.createViewHolder(parentView, viewType)
                val binding =
                    SplitContainerBinding.inflate(parentView.layoutInflater, parentView, false)
                binding.container.addView(holder.itemView)

                // The unchecked cast widens the holder's type to MessageListItem so that the
                // wrapper's type parameter matches.
                @Suppress("UNCHECKED_CAST")
                DropsReceivedViewHolder(
                    binding,
                    holder as BaseMessageItemViewHolder<MessageListItem>
                )
            }
            else -> {
                super.createViewHolder(parentView, viewType)
            }
        }
    }
}
