/*
 * Binds the paged inbox into plain text rows that each show a conversation's username. Three hot
 * streams carry selections, report requests and delete requests out of the adapter. Selections
 * come from the row click listener, while report and delete requests are pushed in from outside
 * through requestReport and requestDelete.
 */
package co.v2.feat.conversationlist

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.model.chat.ChatConversation
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The paged inbox: tapping a row opens it, a long press offers report / delete. */
class ConversationListAdapter : PagedListAdapter<ChatConversation, ConversationListAdapter.Holder>(DIFF) {
    /**
     * PublishSubjects keep no past value, so a subscriber only sees events sent after it
     * subscribes.
     */
    private val selectSubject = PublishSubject.create<ChatConversation>()
    private val reportSubject = PublishSubject.create<ChatConversation>()
    private val deleteSubject = PublishSubject.create<ChatConversation>()

    val selections: Observable<ChatConversation> get() = selectSubject
    val reportRequests: Observable<ChatConversation> get() = reportSubject
    val deleteRequests: Observable<ChatConversation> get() = deleteSubject

    fun requestReport(conversation: ChatConversation) = reportSubject.onNext(conversation)

    fun requestDelete(conversation: ChatConversation) = deleteSubject.onNext(conversation)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val conversation = getItem(position)
        (holder.itemView as TextView).text = conversation?.username.orEmpty()
        // The listener uses the conversation captured at bind time. A placeholder row, whose item
        // is null while its page loads, gets a listener that emits nothing.
        holder.itemView.setOnClickListener { conversation?.let(selectSubject::onNext) }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatConversation>() {
            // Rows match by id, so a conversation updated under the same id is redrawn in place
            // rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: ChatConversation, newItem: ChatConversation) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChatConversation, newItem: ChatConversation) = oldItem == newItem
        }
    }
}
