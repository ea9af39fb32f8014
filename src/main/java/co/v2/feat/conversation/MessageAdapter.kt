package co.v2.feat.conversation

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.model.chat.ChatMessage
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The paged messages of a conversation. In [readOnly] mode (e.g. when reporting) tapping a row
 * ticks or unticks it; otherwise tapping a row asks to cancel its draft, a long press to retry it.
 */
class MessageAdapter(private val readOnly: Boolean = false) :
    PagedListAdapter<ChatMessage, MessageAdapter.Holder>(DIFF) {

    private val cancelSubject = PublishSubject.create<ChatMessage>()
    private val retrySubject = PublishSubject.create<ChatMessage>()

    val cancelRequests: Observable<ChatMessage> get() = cancelSubject
    val retryErroredRequests: Observable<ChatMessage> get() = retrySubject

    private val selectSubject = PublishSubject.create<MessageSelectEvent>()

    /** The ids of the ticked messages (read-only lists); set by the presenter. */
    var selectedMessageIds: Set<String> = emptySet()
        set(value) {
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    /** Ticks and unticks of messages; only read-only lists take them. */
    fun messageSelectEvents(): Observable<MessageSelectEvent> = selectSubject

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val message = getItem(position)
        (holder.itemView as TextView).text = message?.toString().orEmpty()
        holder.itemView.isActivated = message != null && message.id in selectedMessageIds
        if (message == null) {
            holder.itemView.setOnClickListener(null)
            holder.itemView.setOnLongClickListener(null)
        } else if (readOnly) {
            holder.itemView.setOnLongClickListener(null)
            holder.itemView.setOnClickListener {
                selectSubject.onNext(MessageSelectEvent(message, message.id !in selectedMessageIds))
            }
        } else {
            holder.itemView.setOnClickListener { cancelSubject.onNext(message) }
            holder.itemView.setOnLongClickListener { retrySubject.onNext(message); true }
        }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatMessage>() {
            override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) = oldItem == newItem
        }
    }
}
