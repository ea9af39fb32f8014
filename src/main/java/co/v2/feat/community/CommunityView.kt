/*
 * Shows a community's feed below a header adapter that holds the current community and feed and
 * supplies every user-event stream the contract exposes. bindCommunity hands the data to that
 * adapter, sets the view background and recomputes item decorations. Changing renderMode makes the
 * header redraw. Both paths refresh the overlay header only once it has been created, so neither
 * one forces the overlay lookup. When the overlay is first created it attaches the header adapter
 * and binds itself from the data already present.
 */
package co.v2.feat.community

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.WindowInsets

import androidx.recyclerview.widget.RecyclerView

import co.talrolor.R
import co.v2.checks.Checks
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.RenderMode
import co.v2.model.community.Community
import co.v2.model.community.CommunityFeed

import io.reactivex.Observable

internal class CommunityView(context: Context, attributeSet: AttributeSet) :
    FeedView(context, attributeSet),
    CommunityContract.View {

    override lateinit var feedFactory: CommunityFeedFactory

    /**
     * The first access finds the overlay view and calls updateOverlay with withAdapter = true, so
     * the presenter attaches the header adapter once, at creation; later refreshes pass false.
     */
    private val overlayHeaderLazy: Lazy<ViewGroup> = t.h0.a.a {
        findViewById<ViewGroup>(R.id.overlay_header).also { updateOverlay(it, true) }
    }
    private val overlayHeader: ViewGroup by overlayHeaderLazy
    private val headerCallbacks = CommunityHeaderCallbacks(this)
    private val headerAdapter: CommunityHeaderAdapter by t.h0.a.a {
        CommunityHeaderAdapter(headerCallbacks)
    }
    private val recycler: RecyclerView by t.h0.a.a {
        findViewById<RecyclerView>(R.id.recycler)
    }

    override val headerAdapters: List<RecyclerView.Adapter<*>> = listOf(headerAdapter)

    override val actions: Observable<CommunityAction>
        get() = headerAdapter.actions()
    override val backRequests: io.reactivex.subjects.PublishSubject<Unit>
        get() = headerAdapter.backRequests()
    override val openPostRequests: Observable<OpenPostRequest>
        get() = headerAdapter.openPostRequests
    override var renderMode: RenderMode
        get() = super.renderMode
        set(value) {
            // The new mode is stored before any refresh, because the overlay reads it back through
            // feedAdapter.renderMode in updateOverlay.
            super.renderMode = value
            headerAdapter.dispatchRender()

            // isInitialized lets the overlay stay unbuilt until it is first accessed, instead of
            // being looked up just to apply a mode change.
            if (overlayHeaderLazy.isInitialized()) {
                updateOverlay(overlayHeader)
            }
        }
    override val selectFeedEvents: Observable<Unit>
        get() = headerAdapter.selectFeedEvents
    override val setRenderModeRequests: Observable<RenderMode>
        get() = headerAdapter.selectModeEvents

    /**
     * Binding the presenter needs both a community and a feed, but the background and HeaderBinder
     * need only the community; for example, a community with a null feed still gets its colour and
     * header, while the presenter stays unbound.
     */
    private fun updateOverlay(overlayHeader: ViewGroup, withAdapter: Boolean = false) {
        val community = headerAdapter.community()
        val feed = headerAdapter.feed()

        OverlayPresenter(overlayHeader).run {
            if (withAdapter) {
                attach(headerAdapter)
            }

            if (community != null && feed != null) {
                val query = feedAdapter.renderMode
                bind(community, feed, query)
            }
        }

        if (community == null) return

        overlayHeader.run {
            setBackgroundColor(community.backgroundColor)

            HeaderBinder(this).bind(community)
        }
    }

    override val firstSnappablePosition: Int
        get() = headerAdapter.firstSnappablePosition()

    override fun bindCommunity(community: Community, feed: CommunityFeed) {
        Checks
        headerAdapter.presentCommunity(community, feed)
        setBackgroundColor(community.backgroundColor)
        // The header content may have changed size or colour, so the decorations are measured
        // again on the next layout.
        recycler.invalidateItemDecorations()

        if (overlayHeaderLazy.isInitialized()) {
            updateOverlay(overlayHeader)
        }
    }

    /**
     * The header adapter gets its own copy of the insets; the consumed result is returned so child
     * views do not apply the system window insets a second time.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        headerAdapter.onApplyWindowInsets(WindowInsets(insets))
        return insets.consumeSystemWindowInsets()
    }
}
