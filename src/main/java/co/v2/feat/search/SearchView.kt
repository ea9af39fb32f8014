/*
 * A ConstraintLayout that runs the search screen. It streams the query text and tab choices, marks
 * the active tab, and hosts one content view below the divider, built from a destination picked by
 * mode and query. setModeAndQuery rebuilds, reuses or skips that view and its presenter, and the
 * presenter is also attached and detached as the view enters and leaves the window. While the view
 * is attached, keyboard heights become the content view's bottom margin.
 */
package co.v2.feat.search

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import co.talrolor.SearchDestination
import co.talrolor.SoundDestination
import co.talrolor.UserListFragmentFactory
import co.v2.feat.userlist.source.UserSearchSource
import co.v2.search.R
import co.v2.util.clearInputFocus
import co.v2.util.dismissKeyboard
import co.v2.util.focus
import co.v2.util.parentView
import androidx.core.view.isInvisible
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.feat_search.view.*
import sakusen.Destination
import sakusen.FeatureComponent
import sakusen.FeatureViews
import sakusen.util.LazyFactory
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges

class SearchView(context: Context, attributeSet: AttributeSet)
    : ConstraintLayout(context, attributeSet), SearchContract.View {

    /**
     * Subscribed only between onAttachedToWindow and onDetachedFromWindow, through disposables.
     */
    private val keyboardSizeProvider: Observable<Int> by LazyFactory.create(KeyboardSizesInit(this))

    private val disposables = CompositeDisposable()
    /**
     * setMode compares these tabs by identity against the view it looks up.
     */
    private val tabs: List<TextView> by LazyFactory.create(TabsInit(this))
    /**
     * Last keyboard height received, 0 before the first emission, and the bottom margin given to
     * newly added content views.
     */
    private var keyboardHeight: Int = 0

    // Content view management
    private var mode: SearchMode? = null
    /**
     * The last destination built. setModeAndQuery compares it with equals to skip rebuilding an
     * identical one.
     */
    private var contentComponent: Destination? = null
    private var presenter: FeatureComponent.Presenter<FeatureComponent.View>? = null
    /**
     * Null until the first setModeAndQuery, so the loading and inset handlers check it first.
     */
    private var contentView: View? = null

    /**
     * textChanges emits the current text on subscription and then every edit, so the first query
     * arrives without typing.
     */
    override fun getSearches(): Observable<String> =
        search_input.textChanges()
            .map(SearchTextMapper)

    /**
     * Focuses at once only when a layout has finished and none is pending. Otherwise a one-shot
     * listener removes itself and focuses after the next layout pass.
     */
    override fun focusSearchInput() {
        if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            search_input.focus()
        } else {
            addOnLayoutChangeListener(object : android.view.View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: android.view.View,
                    @Suppress("UNUSED_PARAMETER") left: Int,
                    @Suppress("UNUSED_PARAMETER") top: Int,
                    @Suppress("UNUSED_PARAMETER") right: Int,
                    @Suppress("UNUSED_PARAMETER") bottom: Int,
                    @Suppress("UNUSED_PARAMETER") oldLeft: Int,
                    @Suppress("UNUSED_PARAMETER") oldTop: Int,
                    @Suppress("UNUSED_PARAMETER") oldRight: Int,
                    @Suppress("UNUSED_PARAMETER") oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    search_input.focus()
                }
            })
        }
    }

    /**
     * distinctUntilChanged drops repeat clicks on the same tab. The first click always passes,
     * even if it matches the current mode, because the operator has no earlier value to compare
     * against.
     */
    override fun getModeChanges(): Observable<SearchMode> =
        Observable.merge(
            search_tab_channels.clicks().map(CommunityTabMapper),
            search_tab_tags.clicks().map(HashtagTabMapper),
            search_tab_sounds.clicks().map(SoundTabMapper),
            search_tab_users.clicks().map(UserTabMapper)
        )
            .distinctUntilChanged()

    /**
     * Only marks the tab as activated and does not touch the content; setModeAndQuery does that.
     */
    override fun setMode(mode: SearchMode) {
        val selectedTab = findViewById<TextView>(
            when (mode) {
                SearchMode.COMMUNITY -> R.id.search_tab_channels
                SearchMode.HASHTAG -> R.id.search_tab_tags
                SearchMode.SOUND -> R.id.search_tab_sounds
                SearchMode.USER -> R.id.search_tab_users
            }
        )
        tabs.forEach { tab -> tab.isActivated = tab === selectedTab }
    }

    /**
     * There are three outcomes. If the destination equals the current one and a view exists,
     * nothing changes. If the mode is the same, for example COMMUNITY "a" then COMMUNITY "ab", a
     * new presenter is attached to the existing view. If the mode changes, the old view is removed
     * and a new one is added.
     */
    override fun setModeAndQuery(mode: SearchMode, query: String) {
        val oldMode = this.mode
        val oldContentView = contentView
        this.mode = mode

        val newContentComponent: Destination = when (mode) {
            SearchMode.COMMUNITY -> SearchDestination.Communities(query)
            SearchMode.HASHTAG -> SearchDestination.Hashtags(query)
            SearchMode.USER -> UserListFragmentFactory.FromSource(
                UserSearchSource(query),
                R.layout.feat_user_search_list_item,
                R.string.feat_user_search_empty
            )
            SearchMode.SOUND -> SoundDestination.Search(query)
        }

        // Returning here leaves the current presenter attached to its view.
        if (newContentComponent == contentComponent && oldContentView != null) {
            return
        }

        val oldPresenter = presenter
        if (oldPresenter != null) {
            // The old presenter is detached before its view is reused or removed, and the cast
            // expects the content view to implement FeatureComponent.View.
            oldPresenter.detach(oldContentView as FeatureComponent.View)
        }
        @Suppress("UNCHECKED_CAST")
        val newPresenter = newContentComponent.createComponent(context).presenter() as FeatureComponent.Presenter<FeatureComponent.View>

        contentComponent = newContentComponent
        presenter = newPresenter
        // On reuse, the view is shown again because showLoading or setLoading(true) may have left
        // it invisible.
        if (oldMode == mode && oldContentView != null) {
            newPresenter.attach(oldContentView as FeatureComponent.View)
            oldContentView.visibility = View.VISIBLE
        } else {
            if (oldContentView != null) removeView(oldContentView)
            // Views are created with this layout as their parent, but they are added only by the
            // next line.
            val newContentView = FeatureViews.create(newPresenter, context, this)
            contentView = newContentView
            // MATCH_CONSTRAINT height stretches the view from the divider down to the parent's
            // bottom, raised by the current keyboard height.
            addView(newContentView, ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
            ).apply {
                topToBottom = R.id.divider
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                bottomMargin = keyboardHeight
            })
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In edit mode, such as the layout preview, no keyboard tracking is set up.
        if (!isInEditMode) {
            disposables += keyboardSizeProvider.subscribe(object : Consumer<Int> {
                override fun accept(newKeyboardHeight: Int) {
                    keyboardHeight = newKeyboardHeight
                    val view = contentView
                    if (view != null) {
                        val contentViewLp = view.layoutParams as ConstraintLayout.LayoutParams
                        contentViewLp.bottomMargin = newKeyboardHeight
                        // Reassigning layoutParams makes the new margin take effect through a
                        // fresh layout.
                        view.layoutParams = contentViewLp
                    }
                }
            })
        }
        // Re-attaches the presenter when the view returns to the window, pairing with the detach
        // in onDetachedFromWindow.
        presenter?.run { contentView?.let { attach(it as FeatureComponent.View) } }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.run { contentView?.let { detach(it as FeatureComponent.View) } }
        // clear rather than dispose keeps the composite usable for the next attach.
        disposables.clear()
        // Outside edit mode a failure from the keyboard helpers is rethrown; in edit mode it is
        // only logged.
        try {
            dismissKeyboard()
            search_input.clearInputFocus()
        } catch (e: IllegalStateException) {
            if (!isInEditMode) {
                throw e
            }
            timber.log.Timber.w(e, "No activity for view? Should just be in layout preview...")
        }
    }

    override fun showLoading() {
        // Invisible rather than gone, so the content keeps its space and the layout does not
        // shift.
        contentView?.let { it.isInvisible = true }
    }

    override fun setLoading(isLoading: Boolean) {
        contentView?.let { it.isInvisible = isLoading }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Pads the input's parent container by the top system inset and keeps its other paddings.
        // The insets are then consumed, so children do not get them.
        val queryInputView = search_input.parentView()
        queryInputView.setPadding(
            queryInputView.paddingLeft,
            insets.systemWindowInsetTop,
            queryInputView.paddingRight,
            queryInputView.paddingBottom
        )
        return insets.consumeSystemWindowInsets()
    }
}
