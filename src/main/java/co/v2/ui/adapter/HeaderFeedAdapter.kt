package co.v2.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * The header row of a feed: shown once a feed is bound, made by [creator] when inflated and bound
 * to the current feed by [binder].
 */
class HeaderFeedAdapter<T : Any>(
    @LayoutRes private val headerLayoutId: Int,
    private val binder: (View, T) -> Unit,
    private val creator: (View) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var feed: T? = null
        private set

    fun bindFeed(feed: T?) {
        val had = this.feed != null
        this.feed = feed
        when {
            feed == null && had -> notifyItemRemoved(0)
            feed != null && !had -> notifyItemInserted(0)
            feed != null -> notifyItemChanged(0)
        }
    }

    /** Binds the header again (for example after the feed changed in place). */
    fun notifyHeaderChanged() {
        if (feed != null) notifyItemChanged(0)
    }

    override fun getItemCount(): Int = if (feed != null) 1 else 0

    override fun getItemViewType(position: Int): Int = headerLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(headerLayoutId, parent, false)
        creator(view)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        feed?.let { binder(holder.itemView, it) }
    }
}
