/*
 * Renders explore (v4)'s paged items as text rows. Only ExploreWidget items fill a row, showing
 * '#' plus their community's slug. A tap becomes a ViewUri request parsed from the widget's uri,
 * and a long press becomes a follow toggle for its community; both go out as hot streams. Changing
 * renderMode rebinds every row, and each bind caps the line count by mode.
 */
package co.v2.feat.explorev4.communities

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.explore.ExploreCardsRenderMode
import co.v2.feat.feed.ViewUri
import co.v2.model.community.Community
import co.v2.model.explore.ExploreItem
import co.v2.model.explore.ExploreWidget
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Explore (v4)'s paged grid items. A widget row shows its community; a tap opens its uri, a long
 * press toggles following its community. [renderMode] says how the cards are laid out.
 */
class CommunitiesAdapter : PagedListAdapter<ExploreItem, CommunitiesAdapter.Holder>(DIFF) {
    private val postUris = PublishSubject.create<ViewUri>()
    private val followToggles = PublishSubject.create<Community>()

    val postUriRequests: Observable<ViewUri> get() = postUris
    val followCommunityToggleRequests: Observable<Community> get() = followToggles

    var renderMode: ExploreCardsRenderMode = ExploreCardsRenderMode.Grid
        set(value) {
            // Setting the same mode does nothing. A new mode rebinds every current row so maxLines
            // follows it: Grid gives 1 line, List gives 3.
            if (field == value) return
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Placeholders and items that are not widgets bind as blank rows, and their listeners emit
        // nothing.
        val widget = getItem(position) as? ExploreWidget
        val community = widget?.community
        holder.text.text = community?.let { "#${it.slug}" }.orEmpty()
        holder.text.maxLines = if (renderMode == ExploreCardsRenderMode.Grid) 1 else 3
        // A widget with a null uri emits nothing on tap.
        holder.text.setOnClickListener { widget?.uri?.let { postUris.onNext(ViewUri(Uri.parse(it))) } }
        // Returns true only when a community was toggled, so the long press is consumed only in
        // that case.
        holder.text.setOnLongClickListener { community?.let { followToggles.onNext(it) }; community != null }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ExploreItem>() {
            // Items match by their position field, so a changed item at the same position rebinds
            // in place.
            override fun areItemsTheSame(oldItem: ExploreItem, newItem: ExploreItem) = oldItem.position == newItem.position
            @Suppress("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: ExploreItem, newItem: ExploreItem) = oldItem == newItem
        }
    }
}
