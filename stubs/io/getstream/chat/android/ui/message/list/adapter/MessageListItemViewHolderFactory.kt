// Stand-in for the Stream Chat Android SDK v5 UI components (not served here):
// io.getstream.chat.android.ui.message.list.adapter.MessageListItemViewHolderFactory. Its holders are
// plain views built in code: a message shows its sender (tapping it reports the user) and its text.
package io.getstream.chat.android.ui.message.list.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.getstream.sdk.chat.adapter.MessageListItem
import io.getstream.chat.android.client.models.User
import java.text.DateFormat

/**
 * Builds message-list rows as plain views made in code, with a date line for date dividers and a
 * sender name plus text for everything else. In this stub every view type other than DATE_DIVIDER,
 * such as GIPHY or LOADING_INDICATOR, gets that same text holder, unlike the Stream SDK, which
 * builds a separate holder for each type.
 */
public open class MessageListItemViewHolderFactory {

    /** Set by the MessageListView the factory is given to. */
    internal var userClickListener: ((User) -> Unit)? = null

    public open fun createViewHolder(
        parentView: ViewGroup,
        viewType: Int,
    ): BaseMessageItemViewHolder<out MessageListItem> = when (viewType) {
        MessageListItemViewType.DATE_DIVIDER -> DateDividerViewHolder(parentView)
        else -> MessageViewHolder(parentView) { userClickListener?.invoke(it) }
    }
}

internal class MessageViewHolder(parent: ViewGroup, private val onUserClick: (User) -> Unit) :
    BaseMessageItemViewHolder<MessageListItem.MessageItem>(LinearLayout(parent.context)) {

    private val userName = TextView(parent.context).apply { setTypeface(typeface, Typeface.BOLD) }
    private val text = TextView(parent.context)

    init {
        (itemView as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val pad = (8 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(userName)
            addView(text)
        }
    }

    override fun bindData(data: MessageListItem.MessageItem, diff: MessageListItemPayloadDiff?) {
        val message = data.message
        (itemView as LinearLayout).gravity = if (data.isMine) Gravity.END else Gravity.START
        userName.text = message.user.name.ifEmpty { message.user.id }
        userName.setOnClickListener { onUserClick(message.user) }
        text.text = if (message.deletedAt != null) "Message deleted" else message.text
    }
}

internal class DateDividerViewHolder(parent: ViewGroup) :
    BaseMessageItemViewHolder<MessageListItem.DateSeparatorItem>(TextView(parent.context)) {

    init {
        itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        (itemView as TextView).gravity = Gravity.CENTER
        itemView.textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    override fun bindData(data: MessageListItem.DateSeparatorItem, diff: MessageListItemPayloadDiff?) {
        (itemView as TextView).text = DateFormat.getDateInstance().format(data.date)
    }
}
