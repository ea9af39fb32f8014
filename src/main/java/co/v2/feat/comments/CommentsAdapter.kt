/*
 * Binds a post's paged comment entries as text rows showing the body, and a tap emits a Select
 * action on commentActions. The active-user, expanded-thread, ownership and post-author setters
 * store their value and rebind every row, but onBindViewHolder reads only the entry's body.
 * positionOf finds a loaded comment's index by id.
 */
package co.v2.feat.comments

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.CommentEntry
import co.v2.model.auth.Account
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The paged comments of a post with their thread, like and author requests. */
class CommentsAdapter(private val view: CommentsView) : PagedListAdapter<CommentEntry, CommentsAdapter.Holder>(DIFF) {

    /**
     * The subject itself is exposed, so any holder of the adapter can also push actions into it.
     * The binding below emits only Select.
     */
    val commentActions: PublishSubject<CommentAction> = PublishSubject.create()
    /**
     * viewProfileRequests exposes this subject as a plain Observable, so readers cannot emit on
     * it.
     */
    private val viewProfileSubject = PublishSubject.create<Account>()
    val viewProfileRequests: Observable<Account> get() = viewProfileSubject

    private var activeUser: Account? = null
    private var expandedThreads: Set<String> = emptySet()
    private var isPostOwner = false
    private var postAuthorId: String? = null

    /**
     * This setter, like the three below, stores the value and rebinds all itemCount rows. With an
     * empty list, itemCount is 0 and nothing is rebound.
     */
    fun setActiveUser(user: Account) {
        activeUser = user
        notifyItemRangeChanged(0, itemCount)
    }

    fun setExpandedThreads(expandedThreads: Set<String>) {
        this.expandedThreads = expandedThreads
        notifyItemRangeChanged(0, itemCount)
    }

    fun setIsPostOwner(isPostOwner: Boolean) {
        this.isPostOwner = isPostOwner
        notifyItemRangeChanged(0, itemCount)
    }

    fun setPostAuthorId(postAuthorId: String) {
        this.postAuthorId = postAuthorId
        notifyItemRangeChanged(0, itemCount)
    }

    /** Position of the comment [commentId] among the loaded items, or NO_POSITION. */
    fun positionOf(commentId: String): Int {
        // Linear scan over currentList in which the safe calls skip null placeholders, so a
        // comment that has not loaded gives NO_POSITION. For example, ids [a, null, c] searched
        // for c give 2.
        val list = currentList ?: return RecyclerView.NO_POSITION
        for (i in 0 until list.size) {
            if (list[i]?.data?.comment?.id == commentId) return i
        }
        return RecyclerView.NO_POSITION
    }

    /** Whether the item at [position] is still a placeholder that the paged list has to load. */
    fun isLoaded(position: Int): Boolean = currentList?.get(position) == null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a placeholder. Its text and listener are cleared, so a recycled holder
        // neither shows nor emits an earlier comment.
        val entry = getItem(position) ?: run {
            (holder.itemView as TextView).text = ""
            holder.itemView.setOnClickListener(null)
            return
        }
        (holder.itemView as TextView).text = entry.data.comment.body
        holder.itemView.setOnClickListener { commentActions.onNext(CommentAction.Select(entry.data.comment)) }
    }

    class Holder(view: TextView) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<CommentEntry>() {
            // Entries count as the same item when their comment ids match, and the whole entry's
            // equality decides whether the row rebinds.
            override fun areItemsTheSame(oldItem: CommentEntry, newItem: CommentEntry) = oldItem.data.comment.id == newItem.data.comment.id
            override fun areContentsTheSame(oldItem: CommentEntry, newItem: CommentEntry) = oldItem == newItem
        }
    }
}
