/*
 * Shows paged beats as one text row each and turns taps into event streams. A tap on a beat emits
 * it on chosenBeats, and a tap on the beat whose id equals selectedId emits on clearRequests. A
 * tap alone never moves the activated mark: rows change only when selectedId is set.
 */
package co.v2.feat.beatsselector

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.OrderedBeat
import co.v2.model.creation.Beat
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The paged beats. A tap on a beat chooses it, a tap on the selected one asks to clear the
 * selection; the selected row is marked.
 */
class BeatsAdapter : PagedListAdapter<OrderedBeat, BeatsAdapter.Holder>(DIFF) {
    private val chosen = PublishSubject.create<Beat>()
    private val clears = PublishSubject.create<Unit>()
    private val retries = PublishSubject.create<Unit>()

    /**
     * Setting an equal value returns early, so nothing is rebound. A change rebinds all itemCount
     * rows, because neither the old nor the new selected position is tracked.
     */
    var selectedId: String? = null
        set(value) {
            if (field == value) return
            field = value
            notifyItemRangeChanged(0, itemCount)
        }

    fun chosenBeats(): Observable<Beat> = chosen
    fun clearRequests(): Observable<Unit> = clears
    fun pagingRetryRequests(): Observable<Unit> = retries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A null item is a paged-list placeholder that has not loaded yet. The row is blanked and
        // its listener removed, so a recycled holder cannot emit the beat it showed before.
        val beat = getItem(position)?.beat ?: run {
            holder.text.text = ""
            holder.text.isActivated = false
            holder.text.setOnClickListener(null)
            return
        }
        // The click listener captures selected at bind time. It stays correct because every change
        // of selectedId rebinds the rows.
        val selected = beat.id == selectedId
        holder.text.text = "${beat.title} · @${beat.authorUsername}"
        holder.text.isActivated = selected
        holder.text.setOnClickListener { if (selected) clears.onNext(Unit) else chosen.onNext(beat) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrderedBeat>() {
            // Rows are the same beat when their ids match. Contents compare the whole OrderedBeat
            // by equality, so any change in it rebinds the row.
            override fun areItemsTheSame(oldItem: OrderedBeat, newItem: OrderedBeat) = oldItem.beat.id == newItem.beat.id
            override fun areContentsTheSame(oldItem: OrderedBeat, newItem: OrderedBeat) = oldItem == newItem
        }
    }
}
