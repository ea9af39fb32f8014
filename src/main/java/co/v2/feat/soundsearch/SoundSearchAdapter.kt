/*
 * Shows paged sound search results in rows built in code and turns row taps into Rx events. Each
 * bind wires the title, favourite star and use button to one of three PublishSubjects, passing the
 * bound sound, and callers subscribe through the three request methods. A changed preview state
 * rebinds every row, and the DiffUtil callback matches rows by id and compares their contents by
 * equality.
 */
package co.v2.feat.soundsearch

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.creation.SelectableSound
import co.v2.modules.soundpreview.SoundPreviewState
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The paged sound results. A row shows the title and author (tap: preview), a favourite toggle and
 * a use button; each tap is sent on its stream with the row's sound.
 */
class SoundSearchAdapter : PagedListAdapter<SelectableSound, SoundSearchAdapter.SoundHolder>(DIFF) {
    /**
     * PublishSubjects deliver only to current subscribers, so taps made while nobody is subscribed
     * are lost.
     */
    private val previewRequests = PublishSubject.create<SelectableSound>()
    private val favoritedRequests = PublishSubject.create<SelectableSound>()
    private val useRequests = PublishSubject.create<SelectableSound>()
    /**
     * Null until the first setPreviewState call, so the first state always passes the equality
     * check and rebinds.
     */
    private var previewState: SoundPreviewState? = null

    fun previewSoundRequests(): Observable<SelectableSound> = previewRequests
    fun setFavoritedRequests(): Observable<SelectableSound> = favoritedRequests
    fun useSoundRequests(): Observable<SelectableSound> = useRequests

    /** A new preview state rebinds the rows. */
    fun setPreviewState(state: SoundPreviewState) {
        if (state == previewState) return
        previewState = state
        // Marks every item as changed so all bound rows rebind; with an empty list itemCount is 0
        // and nothing rebinds.
        notifyItemRangeChanged(0, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return SoundHolder(row)
    }

    override fun onBindViewHolder(holder: SoundHolder, position: Int) {
        // A paged list can hold null placeholders while a page loads; such a row keeps its
        // previous text and listeners.
        val sound = getItem(position) ?: return
        holder.title.text = "${sound.title} · ${sound.authorName}"
        holder.favorite.text = if (sound.isFavorited) "★" else "☆"
        // Each bind of a loaded item replaces all three listeners, and each one captures this
        // sound.
        holder.title.setOnClickListener { previewRequests.onNext(sound) }
        holder.favorite.setOnClickListener { favoritedRequests.onNext(sound) }
        holder.use.setOnClickListener { useRequests.onNext(sound) }
    }

    class SoundHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val title = TextView(row.context)
        val favorite = TextView(row.context)
        val use = TextView(row.context).apply { text = "+" }

        init {
            // A zero width with weight 1 lets the title fill whatever space the star and the plus
            // leave.
            row.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(favorite)
            row.addView(use)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelectableSound>() {
            override fun areItemsTheSame(oldItem: SelectableSound, newItem: SelectableSound) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: SelectableSound, newItem: SelectableSound) = oldItem == newItem
        }
    }
}
