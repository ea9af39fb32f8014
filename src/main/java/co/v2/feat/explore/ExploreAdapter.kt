/*
 * Shows the explore feed's paged entries as text rows and reports a tap as the tapped entry's
 * layout. ExploreSpanSizeLookup reads entries back through the widened getItem, so each cell spans
 * its entry's columnSpan in a GridLayoutManager. Text colour is reset on every bind, because
 * holders are reused across entries.
 */
package co.v2.feat.explore

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.ExploreFeedItem
import co.v2.model.ExploreFeedLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The paged explore entries; a tap emits the entry's layout. */
class ExploreAdapter : PagedListAdapter<ExploreFeedItem, ExploreAdapter.Holder>(DIFF) {
    private val selections = PublishSubject.create<ExploreFeedLayout>()
    private val retries = PublishSubject.create<Unit>()

    fun selectedEntries(): Observable<ExploreFeedLayout> = selections
    fun pagingRetryRequests(): Observable<Unit> = retries

    /**
     * Widened to public so ExploreSpanSizeLookup can read entries. It returns null for a position
     * whose page has not loaded yet.
     */
    public override fun getItem(position: Int): ExploreFeedItem? = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A placeholder row is reset to blank text, default colours and no listener. Otherwise a
        // recycled holder could keep the previous entry's text, colour and click.
        val item = getItem(position) ?: run {
            holder.text.text = ""
            holder.text.setTextColor(holder.defaultColors)
            holder.text.setOnClickListener(null)
            return
        }
        val layout = item.layout
        // The text is the layout's title when present, else '#' plus the community slug, else
        // empty. For example, no title and community slug art shows #art.
        holder.text.text = layout.title?.title ?: layout.community?.let { "#${it.slug}" }.orEmpty()
        holder.text.setTextColor(holder.defaultColors)
        // A colour of 0 keeps the default that was just restored, so a recycled row never keeps
        // another entry's colour.
        layout.title?.let { if (it.color != 0) holder.text.setTextColor(it.color) }
        holder.text.setOnClickListener { selections.onNext(layout) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text) {
        /**
         * Captured when the holder is built, before any setTextColor call, so it keeps the
         * TextView's original colour list.
         */
        val defaultColors = text.textColors
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ExploreFeedItem>() {
            // Entries match by index, so a changed entry at the same index rebinds in place.
            override fun areItemsTheSame(oldItem: ExploreFeedItem, newItem: ExploreFeedItem) = oldItem.index == newItem.index
            override fun areContentsTheSame(oldItem: ExploreFeedItem, newItem: ExploreFeedItem) = oldItem == newItem
        }
    }
}

/** Each explore cell spans its entry's column span of the grid. */
class ExploreSpanSizeLookup(private val adapter: ExploreAdapter) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Placeholders take a single column.
     */
    override fun getSpanSize(position: Int): Int = adapter.getItem(position)?.columnSpan ?: 1
}
