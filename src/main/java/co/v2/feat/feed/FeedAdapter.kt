/*
 * Adapts a paged list of FeedPost into feed item views, picking each view type from the post and
 * the current render mode. It collects the items' requests into subjects that the feed subscribes
 * to. Item views implementing FeedItemCallbacks are wired at creation to this adapter and the
 * enclosing FeedView; other views only report clicks. Binding pushes options, the active user and
 * the post into FeedItemPlayback views, and recycling notifies them. Changing renderMode or the
 * active user rebinds rows, and registered listeners hear every submitted list.
 */
package co.v2.feat.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import co.v2.db.FeedPost
import co.v2.db.isSameItem
import co.v2.feat.feed.item.FeedItemCallbacks
import co.v2.feat.feed.item.FeedItemPlayback
import co.v2.feat.feed.item.GridFeedItemView
import co.v2.feat.feed.item.NormalFeedItemViewV2
import co.v2.feat.feed.item.StubFeedItemView
import co.v2.feat.feed.item.ZenModeFeedItemView
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.model.isOnlyStub
import co.v2.playback.source.PlaybackSource
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** Holds one feed item view. */
class FeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Paged adapter of a feed: builds the item view for the current [renderMode], binds posts to it and
 * gathers the items' request streams into its own.
 */
class FeedAdapter(
    private val options: FeedItemOptions,
    private val onCommentsClicked: (FeedPost) -> Unit
) : PagedListAdapter<FeedPost, FeedViewHolder>(DIFF) {

    var renderMode: RenderMode = RenderMode.List
        set(value) {
            // Setting the same mode does nothing. A new mode redraws everything through
            // notifyDataSetChanged, because getItemViewType depends on it.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    private var activeUser: Account? = null

    private val postClicks = PublishSubject.create<FeedPost>()
    private val profileSubject = PublishSubject.create<Account>()
    private val eventSubject = PublishSubject.create<FeedEvent>()
    private val lowQualitySubject = PublishSubject.create<PlaybackSource>()

    val cancelUploadRequests: PublishSubject<Post> = PublishSubject.create()
    val forceUploadRequests: PublishSubject<Post> = PublishSubject.create()
    /**
     * The filter checks renderMode as each click passes, so only clicks made while in Grid mode
     * get through. Each read of this property builds a new filtered stream.
     */
    val gridItemSelectedEvents: Observable<FeedPost> get() = postClicks.filter { renderMode == RenderMode.Grid }
    val lowQualitySourceClicks: Observable<PlaybackSource> get() = lowQualitySubject
    val postActions: Observable<FeedEvent> get() = eventSubject
    val postImpressionEvents: PublishSubject<FeedPost> = PublishSubject.create()
    val postLoopEvents: PublishSubject<FeedPost> = PublishSubject.create()
    val toggleAccountFollowedRequests: PublishSubject<Account> = PublishSubject.create()
    val togglePostLikeRequests: PublishSubject<FeedPost> = PublishSubject.create()
    val viewProfileRequests: Observable<Account> get() = profileSubject
    val viewSoundRequests: PublishSubject<Post> = PublishSubject.create()
    val viewUriRequests: PublishSubject<ViewUri> = PublishSubject.create()

    /**
     * Each call returns a new lambda. Every click goes to postClicks; outside Grid mode, and only
     * when options.showComments is set, it also opens comments through onCommentsClicked.
     */
    fun postClickHandler(): (FeedPost) -> Unit = { post ->
        postClicks.onNext(post)
        if (renderMode != RenderMode.Grid && options.showComments) onCommentsClicked(post)
    }

    /**
     * Returns the same subject as viewProfileRequests, typed as a PublishSubject so item views can
     * push into it.
     */
    fun profileRequests(): PublishSubject<Account> = profileSubject

    /**
     * Returns the same subject as postActions, for item views to push into.
     */
    fun feedEvents(): PublishSubject<FeedEvent> = eventSubject

    fun setActiveUser(user: Account) {
        activeUser = user
        // Rebinds every row so each item receives the new user in onBindViewHolder.
        notifyItemRangeChanged(0, itemCount)
    }

    /** The post at [position] of this adapter. */
    fun postAt(position: Int): Post = getItem(position)!!.post

    /** The post [holder] shows now, or null once the holder is unbound. */
    fun postAt(holder: RecyclerView.ViewHolder): FeedPost? {
        val position = holder.bindingAdapterPosition
        // Null when the holder is detached (NO_POSITION) or its position lies past the current
        // count, for example after the list shrank. A placeholder also yields null through
        // getItem.
        return if (position == RecyclerView.NO_POSITION || position >= itemCount) null else getItem(position)
    }

    /** The index and post of [holder], or null if it is not bound here. */
    fun itemFor(holder: RecyclerView.ViewHolder): IndexedValue<FeedPost>? {
        val post = postAt(holder) ?: return null
        // Reads bindingAdapterPosition again, which is the position postAt just checked.
        return IndexedValue(holder.bindingAdapterPosition, post)
    }

    /**
     * Listeners run in the order they were added; nothing here removes them.
     */
    private val listChangeListeners = mutableListOf<(PagedList<FeedPost>?) -> Unit>()

    /** Runs [listener] with the new list each time a list is submitted. */
    fun addListChangeListener(listener: (PagedList<FeedPost>?) -> Unit) {
        listChangeListeners += listener
    }

    override fun onCurrentListChanged(previousList: PagedList<FeedPost>?, currentList: PagedList<FeedPost>?) {
        // Iterates over a copy, so a listener that adds another listener does not disturb the
        // loop. Only the new list is passed on.
        listChangeListeners.toList().forEach { it(currentList) }
    }

    override fun getItemViewType(position: Int): Int {
        val post = getItem(position)
        // Order decides the type. A stub-only post wins over every mode, then Grid, then a custom
        // Item layout, then zen mode when the options ask for it, else the normal view. A
        // placeholder skips the stub check.
        return when {
            post != null && post.post.isOnlyStub() -> TYPE_STUB
            renderMode == RenderMode.Grid -> TYPE_GRID
            renderMode is RenderMode.Item -> TYPE_CUSTOM
            options.zenMode -> TYPE_ZEN
            else -> TYPE_NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val context = parent.context
        val view = when (viewType) {
            TYPE_STUB -> StubFeedItemView(context)
            TYPE_GRID -> GridFeedItemView(context)
            TYPE_ZEN -> ZenModeFeedItemView(context)
            // Reads the layout from the current renderMode, the same one getItemViewType saw when
            // it returned TYPE_CUSTOM.
            TYPE_CUSTOM -> LayoutInflater.from(context)
                .inflate((renderMode as RenderMode.Item).layoutRes, parent, false)
            else -> NormalFeedItemViewV2(context)
        }
        val holder = FeedViewHolder(view)
        // Looks for the FeedView first as the RecyclerView's direct parent, then by walking up the
        // ancestor chain.
        val feedView = parent.parent as? FeedView ?: findFeedView(parent)
        // A callback view binds once to its holder, this adapter and the feed view. Without a
        // found FeedView it falls back to a plain click.
        if (view is FeedItemCallbacks && feedView != null) {
            view.bind(holder, this, feedView)
        } else {
            // The click resolves the holder's current post each time, so clicks on unbound holders
            // or placeholders emit nothing.
            view.setOnClickListener { postAt(holder)?.let(postClickHandler()) }
        }
        return holder
    }

    private fun findFeedView(view: View): FeedView? {
        var parent = view.parent
        // Stops at the first FeedView ancestor, or at the top of the tree where the parent becomes
        // null.
        while (parent != null && parent !is FeedView) parent = parent.parent
        return parent as? FeedView
    }

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        // Placeholders, and views that are not FeedItemPlayback, are left unbound.
        val post = getItem(position) ?: return
        val item = holder.itemView as? FeedItemPlayback ?: return
        // Options and the active user are set before bind, so the item already has them while
        // binding.
        item.options = options
        item.activeUser = activeUser
        item.bind(post, null)
    }

    override fun onViewRecycled(holder: FeedViewHolder) {
        (holder.itemView as? FeedItemPlayback)?.onRecycle()
    }

    companion object {
        /**
         * These view type ids are used only inside this adapter, so only their distinctness
         * matters.
         */
        private const val TYPE_NORMAL = 0
        private const val TYPE_GRID = 1
        private const val TYPE_STUB = 2
        private const val TYPE_ZEN = 3
        private const val TYPE_CUSTOM = 4

        private val DIFF = object : DiffUtil.ItemCallback<FeedPost>() {
            // Identity comes from isSameItem, and contents use equals, so any field change rebinds
            // the row.
            override fun areItemsTheSame(oldItem: FeedPost, newItem: FeedPost) = isSameItem(oldItem, newItem)
            override fun areContentsTheSame(oldItem: FeedPost, newItem: FeedPost) = oldItem == newItem
        }
    }
}
