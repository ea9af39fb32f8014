/*
 * Holds at most one row, built in code, which appears once bind supplies a sound and rebinds when
 * the sound, the insets or the feed adapter's render mode change. Taps only publish events:
 * nothing here flips the favourite state or the render mode, so the header changes only after the
 * owner calls bind again, or refreshMode once the feed adapter's mode has changed.
 */
package co.v2.feat.soundcommunity

import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.FeedAdapter
import co.v2.feat.feed.RenderMode
import co.v2.model.community.CommunityFeed
import co.v2.model.community.PostSound
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The one-row header above a sound's posts: back, the title (tap: favourite toggle), the feed
 * title (tap: select feed) and the list/grid toggle, which shows the [feedAdapter]'s mode.
 */
class HeaderAdapter(private val feedAdapter: FeedAdapter) : RecyclerView.Adapter<HeaderAdapter.Holder>() {
    /**
     * Private subject exposed read-only as setFavoritedRequests; it emits the sound as it was when
     * the row was last bound.
     */
    private val favorited = PublishSubject.create<PostSound>()
    private var sound: PostSound? = null
    private var feed: CommunityFeed? = null
    /**
     * Applied as top padding so the row clears the status bar when drawn behind it.
     */
    private var topInset = 0

    val backRequests: PublishSubject<Unit> = PublishSubject.create()
    val setFavoritedRequests: Observable<PostSound> get() = favorited
    val selectFeedEvents: PublishSubject<Unit> = PublishSubject.create()
    val selectModeEvents: PublishSubject<RenderMode> = PublishSubject.create()

    /** The first post row comes after the header row. */
    val firstSnappablePosition: Int get() = itemCount

    fun bind(sound: PostSound, feed: CommunityFeed) {
        this.sound = sound
        this.feed = feed
        notifyDataSetChanged()
    }

    fun refreshMode() {
        // Guards against notifying position 0 before bind, when the adapter has no rows.
        if (itemCount > 0) notifyItemChanged(0)
    }

    fun applyInsets(insets: WindowInsets) {
        topInset = insets.systemWindowInsetTop
        refreshMode()
    }

    /**
     * No row until bind has set a sound; feed may still be null, which gives an empty feed title.
     */
    override fun getItemCount() = if (sound == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val sound = sound ?: return
        holder.itemView.setPadding(0, topInset, 0, 0)
        holder.back.setOnClickListener { backRequests.onNext(Unit) }
        holder.title.text = if (sound.isFavorited) "★ ${sound.title}" else sound.title
        holder.title.setTextColor(sound.foregroundColor)
        holder.title.setOnClickListener { favorited.onNext(sound) }
        holder.feedTitle.text = feed?.title.orEmpty()
        holder.feedTitle.setOnClickListener { selectFeedEvents.onNext(Unit) }
        // Reads the mode at bind time: the toggle shows and requests the other mode, so in Grid
        // mode it shows the list glyph and a tap emits List.
        val grid = feedAdapter.renderMode == RenderMode.Grid
        holder.modeToggle.text = if (grid) "☰" else "▦"
        holder.modeToggle.setOnClickListener { selectModeEvents.onNext(if (grid) RenderMode.List else RenderMode.Grid) }
    }

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val back = TextView(row.context).apply { text = "←" }
        val title = TextView(row.context)
        val feedTitle = TextView(row.context)
        val modeToggle = TextView(row.context)

        /**
         * Children are added in this order and stacked top to bottom by the row's vertical
         * orientation.
         */
        init {
            row.addView(back)
            row.addView(title)
            row.addView(feedTitle)
            row.addView(modeToggle)
        }
    }
}
