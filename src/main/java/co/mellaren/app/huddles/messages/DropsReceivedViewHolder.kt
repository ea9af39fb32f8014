/*
 * Wraps a Stream chat message view holder in a split container that adds a drops-received label.
 * On each bind the label shows the message's drops amount, or is hidden when there is none. The
 * same data and diff are then forwarded to the wrapped holder's bindListItem, and window attach
 * and detach calls are forwarded as well.
 */
package co.mellaren.app.huddles.messages

import app.ui.binding.SplitContainerBinding
import app.ui.util.gone
import app.ui.util.visible
import co.mellaren.app.R
import com.getstream.sdk.chat.adapter.MessageListItem
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemPayloadDiff
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.jvm.isAccessible

class DropsReceivedViewHolder<T: MessageListItem>(
    private val binding: SplitContainerBinding,
    private val childViewHolder: BaseMessageItemViewHolder<T>
) : BaseMessageItemViewHolder<T>(binding.root) {
    /**
     * For list items that are not MessageItem, the label is left in whatever state the previous
     * bind set.
     */
    override fun bindData(data: T, diff: MessageListItemPayloadDiff?) {
        if (data is MessageListItem.MessageItem) {
            val amount = data.message.dropsAmount
            if (amount != null) {
                with(binding.contentLayout) {
                    visible()
                    data.isMine
                    with(binding) {
                        // The amount is filled into the chat_gift_received format string.
                        labelText.text = root.resources.getString(R.string.chat_gift_received, amount)
                    }
                }
            } else
                with(binding.contentLayout) {
                    // Hiding the label for messages without drops matters because holders are
                    // recycled. Without it, a label from an earlier message would stay visible.
                    gone()
                }
        }

        // bindListItem is not public on the wrapped holder, so it is reached through reflection
        childViewHolder::class.memberFunctions
            .firstOrNull { it.name == "bindListItem" }
            ?.let {
                // Calling a non-public function through reflection fails unless it is first made
                // accessible.
                it.isAccessible = true
                // The first argument is the receiver. If no bindListItem is found, the wrapped
                // holder is simply not bound.
                it.call(childViewHolder, data, diff)
            }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Forwarded after super, so the inner holder gets the same window lifecycle as the
        // wrapper.
        childViewHolder.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        childViewHolder.onDetachedFromWindow()
    }
}
