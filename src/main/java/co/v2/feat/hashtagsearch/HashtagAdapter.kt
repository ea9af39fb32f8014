/*
 * Shows paged HashTag results as plain text rows and publishes the tag of a tapped row through
 * tagSelections. DIFF treats rows with the same tag as the same item and compares whole objects
 * for content changes.
 */
package co.v2.feat.hashtagsearch

import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.HashTag
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The paged hashtag results; a tap emits the row's tag. */
class HashtagAdapter : PagedListAdapter<HashTag, HashtagAdapter.Holder>(DIFF) {
    /**
     * A PublishSubject replays nothing, so taps made before anyone subscribes are lost.
     */
    private val selections = PublishSubject.create<String>()

    fun tagSelections(): Observable<String> = selections

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet, and such a row is left
        // unbound.
        val hashTag = getItem(position) ?: return
        holder.text.text = hashTag.text
        // The listener captures this row's tag, and rebinding the holder replaces it.
        holder.text.setOnClickListener { selections.onNext(hashTag.tag) }
    }

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<HashTag>() {
            // Because identity is the tag, a tag whose text changes is diffed as a changed row
            // rather than as a removal plus an insertion.
            override fun areItemsTheSame(oldItem: HashTag, newItem: HashTag) = oldItem.tag == newItem.tag
            override fun areContentsTheSame(oldItem: HashTag, newItem: HashTag) = oldItem == newItem
        }
    }
}
