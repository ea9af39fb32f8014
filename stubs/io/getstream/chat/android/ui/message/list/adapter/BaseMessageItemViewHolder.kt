// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder.
package io.getstream.chat.android.ui.message.list.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.adapter.MessageListItem

public abstract class BaseMessageItemViewHolder<T : MessageListItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The item bound last. */
    internal lateinit var data: T

    public abstract fun bindData(data: T, diff: MessageListItemPayloadDiff?)

    public open fun onAttachedToWindow() {}

    public open fun onDetachedFromWindow() {}

    @Suppress("UNCHECKED_CAST")
    internal fun bindListItem(messageListItem: MessageListItem, diff: MessageListItemPayloadDiff? = null) {
        this.data = messageListItem as T
        bindData(messageListItem, diff)
    }
}
