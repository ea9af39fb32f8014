package co.v2.feat.channelchanger

import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.community.Community
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Rows of communities with a follow check; a tap flips it and emits the [FollowRequest]. */
abstract class CommunityRowsAdapter : RecyclerView.Adapter<CommunityRowsAdapter.Holder>() {
    private val follows = PublishSubject.create<FollowRequest>()
    private val followed = mutableSetOf<String>()
    protected var rows: List<Community> = emptyList()

    fun followRequests(): Observable<FollowRequest> = follows

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(CheckedTextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val community = rows[position]
        holder.row.text = "#${community.slug}"
        holder.row.isChecked = community.id in followed
        holder.row.setOnClickListener {
            val follow = followed.add(community.id) || !followed.remove(community.id)
            holder.row.isChecked = follow
            follows.onNext(FollowRequest(community, follow))
        }
    }

    class Holder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)
}

/** The featured communities; [feedFactory] gives the feeds of the featured previews. */
class FeaturedCommunitiesAdapter(private val feedFactory: () -> co.v2.feat.community.CommunityFeedFactory) : CommunityRowsAdapter() {
    fun setCommunities(featured: List<Community>) {
        rows = featured
        notifyDataSetChanged()
    }
}

/** The other communities; [doneEvents] carries the end of the picking (header tap or back). */
class OtherCommunitiesAdapter : CommunityRowsAdapter() {
    private val done = PublishSubject.create<Unit>()
    fun doneEvents(): PublishSubject<Unit> = done

    /** [onlySection]: no featured section stands above this one; nothing differs then in the rows. */
    fun setCommunities(others: List<Community>, onlySection: Boolean) {
        rows = others
        notifyDataSetChanged()
    }
}
