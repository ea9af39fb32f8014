/*
 * Shows a user list's paged accounts in rows inflated from a swappable layout and turns row and
 * follow-button taps into events on two PublishSubjects. DiffUtil matches accounts by id and
 * compares their contents by equality.
 */
package co.v2.feat.userlist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.R
import co.v2.model.auth.Account
import io.reactivex.subjects.PublishSubject

/** The paged accounts of a user list, each row inflated from [itemLayoutResId]. */
class MyAdapter(
    private val context: Context,
    @LayoutRes private var itemLayoutResId: Int
) : PagedListAdapter<Account, MyAdapter.Holder>(DIFF) {

    private val selectProfile = PublishSubject.create<Account>()
    private val toggleFollowed = PublishSubject.create<Account>()

    /**
     * Returns the subject itself, which delivers taps only to subscribers present at the time.
     */
    fun selectProfileEvents(): PublishSubject<Account> = selectProfile

    fun toggleFollowedEvents(): PublishSubject<Account> = toggleFollowed

    /**
     * Only rows created after this call use the new layout; existing holders keep theirs because
     * nothing is notified.
     */
    fun setItemLayoutResId(@LayoutRes layoutResId: Int) {
        itemLayoutResId = layoutResId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(itemLayoutResId, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val account = getItem(position) ?: return
        // Both lookups allow null, so a layout without the username or follow_button id just skips
        // that part.
        holder.itemView.findViewById<TextView?>(R.id.username)?.text = account.username
        // The listeners are set on every bind and capture this account; a null placeholder returns
        // early and keeps the row's previous listeners.
        holder.itemView.setOnClickListener { selectProfile.onNext(account) }
        holder.itemView.findViewById<View?>(R.id.follow_button)?.setOnClickListener { toggleFollowed.onNext(account) }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Account>() {
            override fun areItemsTheSame(oldItem: Account, newItem: Account) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Account, newItem: Account) = oldItem == newItem
        }
    }
}
