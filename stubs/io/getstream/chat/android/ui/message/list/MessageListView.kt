// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.MessageListView: a list of the channel's messages (holders
// from a MessageListItemViewHolderFactory) and an empty-state view shown while the list is empty.
package io.getstream.chat.android.ui.message.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.getstream.sdk.chat.adapter.MessageListItem
import io.getstream.chat.android.client.models.Message
import io.getstream.chat.android.client.models.User
import io.getstream.chat.android.ui.message.list.adapter.BaseMessageItemViewHolder
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory
import io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewType

/**
 * Shows the items it is handed in a list stacked from the bottom, with an empty-state view over it
 * while the list is empty. Unlike the SDK, this stub takes a new holder factory at any time and
 * rebuilds the list with it, while the SDK throws once its adapter is set up. The delete flag is
 * only stored here and nothing in this stub reads it, while the SDK uses it to show or hide its
 * delete option.
 */
public class MessageListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var viewHolderFactory = MessageListItemViewHolderFactory()
    private var userClickListener: UserClickListener? = null
    private var messageEditHandler: MessageEditHandler? = null
    private val emptyStateContainer = FrameLayout(context)
    private val adapter = Adapter()

    /** The list of messages; public so a caller (or test) can read what is shown. */
    public val recyclerView: RecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context).apply { stackFromEnd = true }
        adapter = this@MessageListView.adapter
    }

    public var deleteMessageEnabled: Boolean = true
        private set
    public var editMessageEnabled: Boolean = true
        private set

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(emptyStateContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    public fun setMessageViewHolderFactory(messageListItemViewHolderFactory: MessageListItemViewHolderFactory) {
        viewHolderFactory = messageListItemViewHolderFactory
        viewHolderFactory.userClickListener = { user -> userClickListener?.onUserClick(user) }
        recyclerView.adapter = null
        recyclerView.adapter = adapter
    }

    public fun setEmptyStateView(view: View, layoutParams: LayoutParams) {
        emptyStateContainer.removeAllViews()
        emptyStateContainer.addView(view, layoutParams)
    }

    public fun setDeleteMessageEnabled(enabled: Boolean) {
        deleteMessageEnabled = enabled
    }

    public fun setEditMessageEnabled(enabled: Boolean) {
        editMessageEnabled = enabled
    }

    public fun setUserClickListener(userClickListener: UserClickListener?) {
        this.userClickListener = userClickListener
        viewHolderFactory.userClickListener = { user -> this.userClickListener?.onUserClick(user) }
    }

    public fun setMessageEditHandler(messageEditHandler: MessageEditHandler) {
        this.messageEditHandler = messageEditHandler
    }

    /** Shows [items] (called by MessageListViewModelBinding). */
    internal fun displayItems(items: List<MessageListItem>) {
        adapter.submitList(items) {
            if (items.isNotEmpty()) recyclerView.scrollToPosition(items.size - 1)
        }
        emptyStateContainer.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Asks the edit handler to edit [message]; editing is offered only while it is enabled. */
    internal fun editMessage(message: Message) {
        if (editMessageEnabled) messageEditHandler?.onMessageEdit(message)
    }

    public fun interface UserClickListener {
        public fun onUserClick(user: User)
    }

    public fun interface MessageEditHandler {
        public fun onMessageEdit(message: Message)
    }

    private inner class Adapter : ListAdapter<MessageListItem, BaseMessageItemViewHolder<MessageListItem>>(Diff) {

        override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
            is MessageListItem.DateSeparatorItem -> MessageListItemViewType.DATE_DIVIDER
            is MessageListItem.MessageItem ->
                if (item.message.deletedAt != null) MessageListItemViewType.MESSAGE_DELETED else MessageListItemViewType.PLAIN_TEXT
        }

        @Suppress("UNCHECKED_CAST")
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseMessageItemViewHolder<MessageListItem> =
            viewHolderFactory.createViewHolder(parent, viewType) as BaseMessageItemViewHolder<MessageListItem>

        override fun onBindViewHolder(holder: BaseMessageItemViewHolder<MessageListItem>, position: Int) {
            holder.bindListItem(getItem(position), null)
        }

        override fun onViewAttachedToWindow(holder: BaseMessageItemViewHolder<MessageListItem>) {
            holder.onAttachedToWindow()
        }

        override fun onViewDetachedFromWindow(holder: BaseMessageItemViewHolder<MessageListItem>) {
            holder.onDetachedFromWindow()
        }
    }

    private object Diff : DiffUtil.ItemCallback<MessageListItem>() {
        override fun areItemsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean =
            oldItem.getStableId() == newItem.getStableId()

        override fun areContentsTheSame(oldItem: MessageListItem, newItem: MessageListItem): Boolean = oldItem == newItem
    }
}
