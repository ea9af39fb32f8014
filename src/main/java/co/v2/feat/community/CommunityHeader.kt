package co.v2.feat.community

import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.RenderMode
import co.v2.model.community.Community
import co.v2.model.community.CommunityFeed
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** What the header reports back to its community page. */
class CommunityHeaderCallbacks(val view: CommunityContract.View)

/**
 * The one-row header above a community's feed: back, the community's slug and description, and a
 * list/grid toggle; the feed title selects the feed.
 */
class CommunityHeaderAdapter(private val callbacks: CommunityHeaderCallbacks) : RecyclerView.Adapter<CommunityHeaderAdapter.Holder>() {
    private val actionsSubject = PublishSubject.create<CommunityAction>()
    private val backSubject = PublishSubject.create<Unit>()
    private val openPosts = PublishSubject.create<OpenPostRequest>()
    private var community: Community? = null
    private var feed: CommunityFeed? = null
    private var topInset = 0

    val openPostRequests: Observable<OpenPostRequest> get() = openPosts
    val selectFeedEvents: PublishSubject<Unit> = PublishSubject.create()
    val selectModeEvents: PublishSubject<RenderMode> = PublishSubject.create()

    fun actions(): Observable<CommunityAction> = actionsSubject
    fun backRequests(): PublishSubject<Unit> = backSubject
    fun community(): Community? = community
    fun feed(): CommunityFeed? = feed

    /** The first feed row comes after the header row. */
    fun firstSnappablePosition(): Int = itemCount

    fun presentCommunity(community: Community, feed: CommunityFeed) {
        this.community = community
        this.feed = feed
        notifyDataSetChanged()
    }

    /** Redraws the header for the feed's new render mode. */
    fun dispatchRender() {
        if (itemCount > 0) notifyItemChanged(0)
    }

    fun onApplyWindowInsets(insets: WindowInsets) {
        topInset = insets.systemWindowInsetTop
        dispatchRender()
    }

    override fun getItemCount() = if (community == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return Holder(row)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val community = community ?: return
        holder.itemView.setPadding(0, topInset, 0, 0)
        holder.back.setOnClickListener { backSubject.onNext(Unit) }
        HeaderBinder(holder.info).bind(community)
        holder.feedTitle.text = feed?.title.orEmpty()
        holder.feedTitle.setOnClickListener { selectFeedEvents.onNext(Unit) }
        holder.modeToggle.text = "▦"
        holder.modeToggle.setOnClickListener { selectModeEvents.onNext(RenderMode.Grid) }
        holder.modeToggle.setOnLongClickListener { selectModeEvents.onNext(RenderMode.List); true }
    }

    class Holder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val back = TextView(row.context).apply { text = "←" }
        val info = LinearLayout(row.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context))
            addView(TextView(context))
        }
        val feedTitle = TextView(row.context)
        val modeToggle = TextView(row.context)

        init {
            row.addView(back)
            row.addView(info)
            row.addView(feedTitle)
            row.addView(modeToggle)
        }
    }
}

/** Writes a community's slug and description into the first two text views of a header group. */
class HeaderBinder(private val group: ViewGroup) {
    fun bind(community: Community) {
        val texts = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<TextView>()
        texts.getOrNull(0)?.text = "#${community.slug}"
        texts.getOrNull(1)?.text = community.description
        texts.forEach { it.setTextColor(community.foregroundColor) }
    }
}

/** The header that stays pinned over a community's feed once the list header scrolls away. */
class OverlayPresenter(private val overlay: ViewGroup) {
    /** The overlay's taps go to the same streams as the list header's. */
    fun attach(adapter: CommunityHeaderAdapter) {
        overlay.setOnClickListener { adapter.selectFeedEvents.onNext(Unit) }
    }

    fun bind(community: Community, feed: CommunityFeed, renderMode: RenderMode) {
        HeaderBinder(overlay).bind(community)
        overlay.contentDescription = "${community.slug} · ${feed.title} · ${if (renderMode == RenderMode.Grid) "grid" else "list"}"
    }
}
