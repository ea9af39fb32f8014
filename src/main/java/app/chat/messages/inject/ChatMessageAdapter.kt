/*
 * Paged list adapter that binds each message row into a grouped card: profile image, date as
 * title, message text as footer and an optional transfer block. Rows are diffed by
 * ChatRowDiffCallback. Clicks on the profile image or the transfer cover go to the two constructor
 * callbacks with the bound row. Holders are recycled, so the transfer views are set visible or
 * gone on every bind.
 */
package app.chat.messages.inject

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.chat.report.model.MessageRow
import app.ui.binding.GroupedCardBinding
import app.ui.util.inflater
import app.ui.util.loadImage
import app.ui.util.loadProfileImage
import app.ui.util.setGone
import app.ui.util.setOnClick
import app.ui.util.setVisible
import app.ui.util.setVisibleIf
import co.mellaren.app.R

class ChatMessageAdapter(
    val onParticipantClick: (MessageRow) -> Unit,
    val onSyroRelVideoClick: (MessageRow) -> Unit
) : PagingDataAdapter<MessageRow, RecyclerView.ViewHolder>(ChatRowDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ChatMessageViewHolder(
            GroupedCardBinding.inflate(
                parent.inflater, parent, false
            )
        )

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ): Unit = with((holder as ChatMessageViewHolder).binding) {
        // Paging placeholders come back null; the holder then keeps whatever it showed before.
        val item = getItem(position) ?: return
        chatMessageRowProfileImg.loadProfileImage(item.photoUrl)
        chatMessageRowProfileImg.setOnClick { onParticipantClick(item) }
        // run yields null when syroRel is missing, otherwise Unit, so detailAttached tells whether
        // the transfer views were filled.
        val detailAttached = run {
            item.syroRel ?: return@run null
            chatMessageRowSyroRelGroup.setVisible()
            subtitle.text =
                holder.binding.root.context.getString(R.string.ftm_format, item.syroRel.sentAmount)
            // Hidden first so a recycled holder keeps no stale cover when this transfer has no
            // photo URL.
            chatMessageRowSyroRelOnVideoGroup.setGone()
            item.syroRel.photoUrl?.let { url ->
                chatMessageRowSyroRelOnVideoGroup.setVisible()
                cover.loadImage(url)
                cover.setOnClick { onSyroRelVideoClick(item) }
            }
            val purposeExists = !item.syroRel.purpose.isNullOrBlank()
            caption.setVisibleIf(purposeExists)
            caption.text = item.syroRel.purpose
        }
        // Without this reset, a recycled holder would still show the previous row's transfer
        // block.
        if (detailAttached == null) {
            chatMessageRowSyroRelGroup.setGone()
            chatMessageRowSyroRelOnVideoGroup.setGone()
        }
        title.text = item.date
        footer.text = item.message
        // The current user's messages are mirrored to the other side with RTL, and the footer
        // background also differs by sender.
        root.layoutDirection = if (item.isMe) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        val drawable = if(item.isMe) R.drawable.chat_mine else R.drawable.chat_other
        footer.background = ContextCompat.getDrawable(root.context, drawable)
    }

    class ChatMessageViewHolder(
        val binding: GroupedCardBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
