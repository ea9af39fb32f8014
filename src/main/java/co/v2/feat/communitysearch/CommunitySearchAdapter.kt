/*
 * Binds paged community results as text rows showing the slug. A tap and a long press become
 * Community events on two private subjects, which callers read through read-only Observable
 * properties.
 */
package co.v2.feat.communitysearch

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.community.Community
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The paged community results: a tap opens the community, a long press toggles following it. */
class CommunitySearchAdapter : PagedListAdapter<Community, CommunitySearchAdapter.Holder>(DIFF) {
    private val followToggles = PublishSubject.create<Community>()
    private val opens = PublishSubject.create<Community>()

    /**
     * A long press emits only the community, with no follow flag. The adapter keeps no follow
     * state, so the subscriber must decide whether to follow or unfollow.
     */
    val followToggleRequested: Observable<Community> get() = followToggles
    val openCommunityRequests: Observable<Community> get() = opens

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Placeholder rows clear both listeners, so a recycled holder cannot emit the community it
        // showed before.
        val community = getItem(position) ?: run {
            holder.text.text = ""
            holder.text.setOnClickListener(null)
            holder.text.setOnLongClickListener(null)
            return
        }
        holder.text.text = "#${community.slug}"
        holder.text.setOnClickListener { opens.onNext(community) }
        // Returning true consumes the long press, so the click listener does not also fire and
        // open the community.
        holder.text.setOnLongClickListener { followToggles.onNext(community); true }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Community>() {
            // Results match by community id, and full Community equality decides whether a row
            // rebinds.
            override fun areItemsTheSame(oldItem: Community, newItem: Community) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Community, newItem: Community) = oldItem == newItem
        }
    }
}
