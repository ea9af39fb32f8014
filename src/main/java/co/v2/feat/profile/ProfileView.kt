/*
 * Shows an account's profile as a FeedView list, with a header adapter in front of the feed rows
 * and an empty-state footer after them. showAccount stores the account, reveals the header and
 * sets the status bar and background colours. The renderMode and feedKind setters and the scroll
 * listener read that stored account, and each checks isInitialized first because no account may
 * have been shown yet. User requests leave through PublishSubjects, and the load callbacks switch
 * the loading indicator, footer and paging adapter on and off.
 */
package co.v2.feat.profile

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.FeedKind
import co.v2.feat.feed.FeedRenderMode
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.RenderMode
import co.v2.feat.profile.contract.ProfileViewContract
import co.v2.model.auth.Account
import co.v2.ui.ViewAttachHelper
import co.v2.ui.adapter.EmptyStateAdapter
import co.v2.ui.applyLoadResult
import co.v2.ui.showError
import co.v2.ui.color.ColorUtils
import co.v2.util.ViewUtils
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.feat_profile.view.recycler
import tools.delegate.LazyFactory
import co.v2.common.R as CommonR
import co.v2.feed.R as FeedR

class ProfileView(
    context: Context,
    attributeSet: AttributeSet
) : FeedView(context, attributeSet),
    ProfileViewContract {

    override val feedItemOptions = FeedItemOptions(topContentMargin = ViewUtils.getDimension(this, CommonR.dimen.bottombar_height))
    override val actions = PublishSubject.create<ProfileAction>()
    override val openConversationRequests: PublishSubject<Account> = PublishSubject.create()
    override val setRenderModeRequests = PublishSubject.create<FeedRenderMode>()
    override val selectedFeeds = PublishSubject.create<FeedKind>()
    private val toggleSubscribedRequests = PublishSubject.create<Account>()
    private val accountFollowedRequests = PublishSubject.create<Account>()
    /**
     * Only showAccount sets this, and reading it before then throws, so every reader checks
     * isInitialized.
     */
    private lateinit var account: Account
    private var isOwnAccount = false
    internal val isOwnProfile: Boolean get() = isOwnAccount
    internal val shownAccount: Account? get() = if (::account.isInitialized) account else null
    private val whiteColor by LazyFactory.create { Color.WHITE }
    private val headerAdapter: EmptyStateAdapter by LazyFactory.create { ProfileHeaderAdapter(this) }
    private val footerAdapter = EmptyStateAdapter(layout = FeedR.layout.feat_feed_empty_footer, onBind = { })


    /**
     * Insets reach only the header at adapter position 0, and only while it is laid out. They are
     * then consumed, so the rest of the list does not apply them as well.
     */
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val headerView = recycler.layoutManager?.findViewByPosition(0)
        headerView?.onApplyWindowInsets(insets)
        return insets.consumeSystemWindowInsets()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll. While a header row is the first visible item, the status bar
            // follows the account's foreground and background colours.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recycler.layoutManager as LinearLayoutManager
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                // Once the header is scrolled away the status bar goes back to its default look
                if (firstVisiblePosition >= headerAdapter.itemCount) {
                    ViewAttachHelper.setLightStatusBar(this@ProfileView, false)
                    return
                }
                // The first half of this check always holds after the early return above, so the
                // branch turns on whether an account has been shown.
                if (firstVisiblePosition < headerAdapter.itemCount &&
                    this@ProfileView::account.isInitialized
                ) {
                    applyStatusColors(account.foregroundColor, account.backgroundColor)
                } else {
                    ViewAttachHelper.setLightStatusBar(this@ProfileView, false)
                }
            }
        })
    }

    /**
     * Changing the feed kind restarts loading and redraws the header row, unless the header is
     * hidden.
     */
    override var feedKind: FeedKind?
        get() = super.feedKind
        set(value) {
            super.feedKind = value
            onLoadStarted()
            if (headerAdapter.isVisible) {
                headerAdapter.notifyItemChanged(0)
            }
        }

    /**
     * Redraws the header. Profile mode takes the account background once an account is known;
     * every other case is transparent.
     */
    override var renderMode: FeedRenderMode
        get() = super.renderMode
        set(value) {
            super.renderMode = value
            headerAdapter.notifyItemChanged(0)
            if (renderMode == RenderMode.Profile) {
                if (::account.isInitialized) {
                    setBackgroundColor(account.backgroundColor)
                } else {
                    setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                setBackgroundColor(Color.TRANSPARENT)
            }
            // Keeps the left, top and right padding. Only the bottom changes: the bottom bar
            // height in Profile mode (0 if there is no bar), otherwise 0.
            recycler.apply {
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    if (renderMode == RenderMode.Profile) bottomBar?.height ?: 0 else 0
                )
            }
        }

    /**
     * This must run before anything reads account. It also gives the account to feedItemOptions
     * for the feed rows and attaches the view before the status bar is coloured.
     */
    override fun showAccount(account: Account, isOwnAccount: Boolean) {
        this.account = account
        this.isOwnAccount = isOwnAccount
        feedItemOptions.account = account
        headerAdapter.isVisible = true
        headerAdapter.notifyItemChanged(0)
        ViewAttachHelper.attach(this, defaultAttachOptions())
        applyStatusColors(account.primaryColor, account.secondaryColor)
        if (renderMode == RenderMode.Profile) {
            setBackgroundColor(account.backgroundColor)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onError(cause: Throwable, isInitialLoad: Boolean) {
        ViewUtils.showLoading(this, false)
        footerAdapter.isVisible = false
        showError(cause)
    }

    override fun onSwitchComplete() {
        ViewUtils.showLoading(this, false)
        footerAdapter.isVisible = true
    }

    /**
     * Any first-load result hides the footer. The paging adapter shows only when e is non-null,
     * and applyLoadResult handles the rest.
     */
    override fun onInitialLoadResult(e: Throwable?) {
        footerAdapter.isVisible = false
        pagingActiveAdapter.isVisible = e != null
        applyLoadResult(e)
    }

    override fun onReload() {
        onLoadStarted()
    }

    fun setLoading(loading: Boolean) {
        ViewUtils.showLoading(this, loading)
    }

    private fun applyStatusColors(primaryColor: Int, secondaryColor: Int) {
        // A light status bar needs a primary colour that is not exactly white and a dark
        // secondary. A primary of Color.WHITE gives false whatever the secondary is.
        val lightStatusBar = primaryColor != whiteColor && ColorUtils.isDarkColor(secondaryColor)
        ViewAttachHelper.setLightStatusBar(this@ProfileView, lightStatusBar)
    }

    override fun getToggleAccountSubscribedRequests() = toggleSubscribedRequests

    override val headerAdapters: List<RecyclerView.Adapter<*>> get() = listOf(headerAdapter)
    override fun getFooterAdapters(): List<RecyclerView.Adapter<*>> = listOf(footerAdapter)

    /**
     * Equal to the header's item count, so a single header row makes snapping start at position 1.
     */
    override val firstSnappablePosition get() = headerAdapter.itemCount
    override fun getFirstDividerPosition() = 0
    /**
     * Follow requests from FeedView and from this view's own subject arrive as one merged stream.
     */
    override fun getToggleAccountFollowedRequests() =
        Observable.merge(super.getToggleAccountFollowedRequests(), accountFollowedRequests)

}
