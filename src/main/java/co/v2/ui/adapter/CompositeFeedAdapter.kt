/*
 * Gives a list one adapter whose rows, view types, ids and view holders are all the delegate's,
 * while the caller keeps a handle on a single inner section through feedAdapter. Observer
 * registration is forwarded as well, so the delegate's own change notifications reach the list
 * directly; the wrapper never sends any of its own.
 */
package co.v2.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter a feed list is given: it forwards everything to [delegate] (the feed with its header
 * and footer sections) and keeps [feedAdapter], the section holding the items of type [T].
 */
class CompositeFeedAdapter<T, VH : RecyclerView.ViewHolder, A : RecyclerView.Adapter<VH>>(
    val delegate: A,
    val feedAdapter: RecyclerView.Adapter<*>
) : RecyclerView.Adapter<VH>() {

    /**
     * Reads the delegate's setting once, at construction. RecyclerView.Adapter refuses to change
     * stable ids once observers exist, and none can be registered this early.
     */
    init {
        super.setHasStableIds(delegate.hasStableIds())
    }

    override fun getItemCount(): Int = delegate.itemCount

    override fun getItemViewType(position: Int): Int = delegate.getItemViewType(position)

    override fun getItemId(position: Int): Long = delegate.getItemId(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = delegate.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) = delegate.onBindViewHolder(holder, position)

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) =
        delegate.onBindViewHolder(holder, position, payloads)

    override fun onViewRecycled(holder: VH) = delegate.onViewRecycled(holder)

    override fun onFailedToRecycleView(holder: VH): Boolean = delegate.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: VH) = delegate.onViewAttachedToWindow(holder)

    override fun onViewDetachedFromWindow(holder: VH) = delegate.onViewDetachedFromWindow(holder)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) = delegate.onAttachedToRecyclerView(recyclerView)

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) = delegate.onDetachedFromRecyclerView(recyclerView)

    /**
     * The observer lands in the delegate's list, so each notify the delegate sends reaches the
     * RecyclerView with no relay through this wrapper.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        delegate.registerAdapterDataObserver(observer)

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) =
        delegate.unregisterAdapterDataObserver(observer)

    /**
     * Asked about itself, the wrapper maps positions one to one: a localPosition of 3 gives 3. Any
     * other adapter is resolved by the delegate.
     */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int
    ): Int = if (adapter === this) localPosition else delegate.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)
}
