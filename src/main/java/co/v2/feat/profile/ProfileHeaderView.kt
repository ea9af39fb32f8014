/*
 * Renders a profile header in a ConstraintLayout and turns its controls into RxJava streams.
 * bindAccount fills every view from an Account and keeps that account, and the get…() streams read
 * the kept account when they fire; events that need it are dropped while it is null. The follow
 * and subscribe streams write a toggled copy back into the kept account, so later events compare
 * against the new state. setFeedKind and setRenderMode restyle the tab row and mode icons.
 * onFinishInflate injects publicLikesFeedPref, which bindAccount reads for the viewer's own
 * profile, and the attach and inset hooks set top spacing and RTL constraints.
 */
package co.v2.feat.profile

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import co.talrolor.HasProfileModules
import co.talrolor.R
import co.v2.feat.feed.FeedKind
import co.v2.feat.feed.RenderMode
import co.v2.model.auth.Account
import co.v2.modules.ui.ImageIntoTarget
import co.v2.ui.ColorUtils
import co.v2.ui.MenuRequest
import co.v2.ui.ViewClickType
import co.v2.ui.isRtl
import co.v2.ui.styling.AccountStyles
import co.v2.ui.text.links.BioHandler
import co.v2.util.applyStyle
import co.v2.util.dpToPx
import co.v2.util.getStringRes
import co.v2.util.normalize
import co.v2.util.setCompoundDrawables
import co.v2.util.singleTaps
import co.v2.views.BorderedImageView
import co.v2.views.rootInsets
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import sakusen.components.SakusenApp
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.jakewharton.rxbinding3.view.clicks

class ProfileHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Injected in onFinishInflate; as a lateinit property, reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var publicLikesFeedPref: com.f2prateek.rx.preferences2.Preference<Boolean>

    /**
     * Null until the first bindAccount call; the follow and subscribe streams replace it with
     * toggled copies between binds.
     */
    private var account: Account? = null
    private var ownProfile = false
    /**
     * Kept even when no account is bound yet, so bindAccount can reapply the tab highlight after
     * it recolors the tabs.
     */
    private var feedKind: FeedKind? = null

    /**
     * Pool of badge ImageViews that bindBadges detached from the layout; it is passed to
     * BadgeViews.createBadgeView on every rebind.
     */
    private val badgeViews = ArrayList<ImageView>(BadgeViews.ids().size)

    /** @see [R.id.dm_button] */
    fun getOpenConversationRequests(): Observable<Account> {
        // RxBinding clicks() installs the view's click listener, so only the latest subscriber
        // receives clicks; a click before bindAccount emits nothing.
        return findViewById<TextView>(R.id.dm_button).clicks()
            .flatMapMaybe { account?.let { Maybe.just(it) } ?: Maybe.empty<Account>() }
    }

    /**
     * @see [R.id.back_button]
     * @see [R.id.edit_profile]
     */
    fun getProfileActions(): Observable<ProfileAction> =
        Observable.merge(
            findViewById<ImageView>(R.id.back_button).clicks()
                .map(LeaveActionMapper::toLeaveAction),
            findViewById<TextView>(R.id.edit_profile).clicks()
                .map(EditProfileActionMapper::toEditProfileAction),
            createMenuActions())

    /**
     * @see [R.id.tab_bytes]
     * @see [R.id.tab_rebytes]
     * @see [R.id.tab_likes]
     */
    fun getSelectedFeedKinds(): Observable<FeedKind> = Observable.merge(
        findViewById<TextView>(R.id.tab_bytes).clicks()
            .flatMapMaybe { account?.let { Maybe.just(it) } ?: Maybe.empty<Account>() }
            .map(AccountToFeedMapper::toFeed),
        findViewById<TextView>(R.id.tab_rebytes).clicks()
            .flatMapMaybe { account?.let { Maybe.just(it) } ?: Maybe.empty<Account>() }
            .map(AccountToRebytesFeedMapper::toRebytesFeed),
        findViewById<TextView>(R.id.tab_likes).clicks()
            .flatMapMaybe { account?.let { Maybe.just(it) } ?: Maybe.empty<Account>() }
            .map(AccountToLikesFeedMapper::toLikesFeed)
    )

    /**
     * @see [R.id.grid_mode]
     * @see [R.id.list_mode]
     */
    fun getSetRenderModeRequests(): Observable<RenderMode> {
        // Only reports the requested mode; the icons change when the caller passes the result to
        // setRenderMode.
        return Observable.merge(
            findViewById<ImageView>(R.id.grid_mode).clicks()
                .map(GridModeMapper::toGridMode),
            findViewById<ImageView>(R.id.list_mode).clicks()
                .map(ListModeMapper::toListMode))
    }

    /** @see [R.id.follow_toggle_button] */
    fun getToggleAccountFollowedRequests(): Observable<Account> {
        // checkedChanges emits the current state on subscribe, which skipInitialValue drops.
        return findViewById<ToggleButton>(R.id.follow_toggle_button).checkedChanges()
            .skipInitialValue()
            .flatMapMaybe { followed ->
                if (account == null || account!!.isFollowing == followed) {
                    // Also filters the programmatic isChecked update in bindAccount: binding an
                    // account with isFollowing true sets the toggle to true, and true equals true,
                    // so no request is emitted.
                    Maybe.empty<Account>()
                } else {
                    // Stores the toggled copy first; with isFollowing false, a user check emits a
                    // copy with isFollowing true, and a second identical event would then be
                    // filtered.
                    account = account!!.copy(isFollowing = followed)
                    Maybe.just(account!!)
                }
            }
    }

    /** @see [R.id.subscribe_bell] */
    fun getToggleAccountSubscribedRequests(): Observable<Account> {
        return findViewById<ImageView>(R.id.subscribe_bell).clicks()
            .flatMapMaybe {
                // Read once so the null check and the copy work on the same account.
                val current = account
                if (current != null) {
                    // With isSubscribed false the copy has true, so the bell becomes activated and
                    // describes the unsubscribe action.
                    val newAccount = current.copy(isSubscribed = !current.isSubscribed)
                    account = newAccount
                    // Updates the bell immediately from the new copy instead of waiting for a
                    // rebind.
                    findViewById<ImageView>(R.id.subscribe_bell)
                        .bindSubscribedState(newAccount)
                    Maybe.just(newAccount)
                } else {
                    Maybe.empty<Account>()
                }
            }
    }

    /**
     * Member extension, callable only inside this class; the content description names the action
     * the next tap will perform.
     */
    fun ImageView.bindSubscribedState(account: Account) {
        isActivated = account.isSubscribed
        contentDescription =
            getStringRes(
                when (account.isSubscribed) {
                    true -> R.string.feat_profile_unsubscribe
                    false -> R.string.feat_profile_subscribe
                }
            )

        AccountStyles.applyAccountStyle(this, account)
    }

    /**
     * Each call sets a new click listener on the more button and returns a new subject, so an
     * earlier returned stream stops receiving actions; the subject is hot and never completes.
     */
    private fun createMenuActions(): Observable<ProfileAction> {
        val subject = PublishSubject.create<ProfileAction>()
        val more = findViewById<ImageView>(R.id.more)
        // Fixed to NORMAL, so the when below only ever installs a plain click listener.
        val clickType = ViewClickType.NORMAL

        val listener = View.OnClickListener {
            // Chosen at click time, so it reflects the latest bindAccount; the employee menu needs
            // both an own profile and isEmployee true, and a null account falls back to the
            // regular own-profile menu.
            val menu = when {
                ownProfile -> when {
                    account?.isEmployee == true ->
                        R.menu.feat_home_profile_employee_menu
                    else ->
                        R.menu.feat_home_profile_menu
                }
                else ->
                    R.menu.feat_profile_other_menu
            }

            // The popup is shown only when the destructured menu id is not -1 and the payload is
            // non-null.
            val (menuId, payload) = MenuRequest(menu, Unit)
            if (menuId != -1 && payload != null) {
                // Anchored to the more button with no explicit gravity.
                val popup = PopupMenu(more.context, more, 0)

                popup.inflate(menuId)

                popup.setOnMenuItemClickListener(
                    object : PopupMenu.OnMenuItemClickListener {
                        override fun onMenuItemClick(item: MenuItem): Boolean {
                            // Any item id without a branch here throws on the UI thread, so items
                            // added to the three menu resources must be mapped.
                            val action = when (item.itemId) {
                                R.id.logout -> ProfileAction.LOGOUT
                                R.id.settings -> ProfileAction.OPEN_SETTINGS
                                R.id.debug_settings -> ProfileAction.OPEN_DEBUG_SETTINGS
                                R.id.view_stats -> ProfileAction.VIEW_STATS
                                R.id.view_followers -> ProfileAction.VIEW_FOLLOWERS
                                R.id.view_following -> ProfileAction.VIEW_FOLLOWING
                                R.id.copy_profile_link -> ProfileAction.COPY_LINK
                                R.id.manage_blocked -> ProfileAction.MANAGE_BLOCKED
                                R.id.report_or_block -> ProfileAction.REPORT_OR_BLOCK
                                else -> throw UnsupportedOperationException()
                            }

                            // Returning true marks the click as handled so the menu does not pass
                            // it on.
                            subject.onNext(action)

                            return true
                        }
                    })
                popup.show()
            }
        }

        when (clickType) {
            ViewClickType.NORMAL -> more.setOnClickListener(listener)
            ViewClickType.LONG -> more.setOnLongClickListener { view ->
                listener.onClick(view)
                true
            }
            ViewClickType.SINGLE_TAP -> more.singleTaps().subscribe { listener.onClick(more) }
        }

        return subject
    }

    fun bindAccount(account: Account, ownProfile: Boolean) {
        this.account = account
        this.ownProfile = ownProfile

        // The likes tab shows on the viewer's own profile or when the account has made its likes
        // public.
        val isLikesFeedPublic = ownProfile || account.publicLikesFeed
        findViewById<TextView>(R.id.tab_likes).isVisible = isLikesFeedPublic

        if (isLikesFeedPublic && ownProfile) {
            TextViewCompat.setCompoundDrawableTintList(
                findViewById<TextView>(R.id.tab_likes),
                AccountStyles.foregroundTint(account)
            )

            // Read once per bind; a later preference change shows only after the next bindAccount.
            if (publicLikesFeedPref.get()) {
                findViewById<TextView>(R.id.tab_likes)
                    .applyStyle(right = true)
            } else {
                findViewById<TextView>(R.id.tab_likes)
                    .setCompoundDrawables(end =
                        R.drawable.feat_profile_ic_private_likes_feed_container)
            }
        }

        // Gives every tab full foreground color; setFeedKind below then dims the unselected tabs,
        // so it must run after this loop.
        for (view in findViewById<LinearLayout>(R.id.tabs_container).children) {
            if (view is TextView) {
                view.setTextColor(AccountStyles.foregroundTint(account))
            }
        }

        feedKind?.also(::setFeedKind)

        setBackgroundColor(account.backgroundColor)

        findViewById<ImageView>(R.id.grid_mode)
            .imageTintList = AccountStyles.foregroundTint(account)
        findViewById<ImageView>(R.id.list_mode)
            .imageTintList = AccountStyles.foregroundTint(account)

        (findViewById<View>(R.id.avatar) as? BorderedImageView)?.borderColor = account.primaryColor

        // Hidden on the own profile; visible and tinted otherwise.
        val backButton = findViewById<ImageView>(R.id.back_button)
        if (ownProfile) {
            backButton.visibility = View.GONE
        } else {
            backButton.imageTintList = AccountStyles.foregroundTint(account)
            backButton.visibility = View.VISIBLE
        }

        findViewById<ImageView>(R.id.more)
            .imageTintList = AccountStyles.foregroundTint(account)

        val usernameTextView = findViewById<TextView>(R.id.username)
        // With a null or empty displayName the display_name view shows the username, so this row
        // is hidden to avoid showing it twice.
        if (account.displayName.isNullOrEmpty()) {
            usernameTextView.visibility = View.GONE
        } else {
            usernameTextView.visibility = View.VISIBLE
            usernameTextView.text = account.username
            usernameTextView.setTextColor(account.primaryColor)
        }

        // Looked up as nullable, so a layout without this view is skipped.
        findViewById<TextView?>(R.id.display_name)?.also { displayNameView ->
            val displayName = account.displayName?.normalize() ?: account.username
            displayNameView.text = displayName
            displayNameView.setTextColor(account.primaryColor)
        }

        bindBadges(account)

        findViewById<TextView?>(R.id.bio)?.also { bioView ->
            bioView.setTextColor(account.primaryColor)
            bioView.text = BioFormatter.format(account.bio)
            bioView.isVisible = account.bio.isNotEmpty()
        }

        // Setting isChecked fires checkedChanges, which the follow stream filters because the
        // stored account already matches.
        val followButton = findViewById<ToggleButton>(R.id.follow_toggle_button)
        followButton.isVisible = !ownProfile
        if (!ownProfile) {
            followButton.isChecked = account.isFollowing
            AccountStyles.applyAccountToggleStyle(followButton, account)
        }
        // isFollowed means the profile follows the viewer; the DM button and follows-you label
        // show only in that case.
        val followsYou = !ownProfile && account.isFollowed

        val dm = findViewById<TextView>(R.id.dm_button)
        dm.isVisible = followsYou
        if (followsYou) AccountStyles.applyAccountTextStyle(dm, account)

        val followsYouSpace = findViewById<Space>(R.id.follows_you_start)
        followsYouSpace.isVisible = followsYou
        run {
            val params = followsYouSpace.layoutParams
            // In LTR this spacer gives an 8dp gap after a visible username and 0 when it is
            // hidden; in RTL onAttachedToWindow moves it below the username, so it needs no width.
            params.width =
                if (!followsYouSpace.isRtl) {
                    if (usernameTextView.visibility == View.VISIBLE) followsYouSpace.dpToPx(8).toInt() else 0
                } else {
                    0
                }
            followsYouSpace.layoutParams = params
        }

        val followsYouView = findViewById<TextView>(R.id.follows_you)
        followsYouView.isVisible = followsYou
        AccountStyles.applyAccountTextStyle(followsYouView, account)

        findViewById<ImageView>(R.id.subscribe_bell).apply {
            // The bell shows only for another account the viewer already follows.
            isVisible = !ownProfile && account.isFollowing
            if (!ownProfile) bindSubscribedState(account)
        }

        val editProfileButton = findViewById<TextView>(R.id.edit_profile)
        editProfileButton.isVisible = ownProfile
        AccountStyles.applyAccountTextStyle(editProfileButton, account)

        ImageIntoTarget.loadAvatar(findViewById<BorderedImageView>(R.id.avatar), account)
    }

    private fun bindBadges(account: Account) {
        // Recycle the existing ImageViews.
        val spare = badgeViews
        val ids = BadgeViews.ids()

        // Remove invalidated badge views.
        for (id in ids) {
            // Every badge view that currently holds an id is detached and pooled, so rebinding
            // never leaves stale badges.
            val view: ImageView? = findViewById(id)
            if (view != null) {
                removeView(view)
                spare.add(view)
            }
        }

        // Add views in order.
        var prevId = R.id.badge_start
        var i = 0
        for (badge in account.badges) {
            // Each shown badge uses one id; with 3 ids and 5 badges only the first 3 that produce
            // views are shown.
            if (i >= ids.size) {
                // No ids left for further badges.
                break
            }

            // A badge without a view is skipped without using up an id.
            val badgeView = BadgeViews.createBadgeView(this, spare, account, badge) ?: continue
            val currId = ids[i]
            badgeView.id = currId

            // Chains the badges: the first starts after badge_start, each following one after the
            // previous, all baseline-aligned to badge_start with a 6dp start margin.
            val layoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).also {
                    it.startToEnd = prevId
                    it.baselineToBaseline = R.id.badge_start
                    it.marginStart = dpToPx(6).toInt()
                }

            addView(badgeView, layoutParams)
            prevId = currId
            i++
        }
    }

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val top = findViewById<Space>(R.id.top_space)
        // Sizes the top spacer to the status bar inset; reassigning layoutParams makes the view
        // lay out again.
        top.layoutParams.height = insets.systemWindowInsetTop
        top.layoutParams = top.layoutParams
        return super.onApplyWindowInsets(insets)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        run {
            val top = findViewById<Space>(R.id.top_space)
            // Uses 0 when no root insets are available yet.
            top.layoutParams.height = rootInsets?.systemWindowInsetTop ?: 0
            top.layoutParams = top.layoutParams
        }

        run {
            val badgeStart = findViewById<TextView>(R.id.badge_start)
            val params = badgeStart.layoutParams as LayoutParams
            // -1 clears a constraint: in RTL the badges follow the username and share its bottom
            // edge; in LTR they follow the display name on its baseline.
            if (isRtl) {
                params.bottomToBottom = R.id.username
                params.startToEnd = R.id.username
                params.baselineToBaseline = -1
            } else {
                params.bottomToBottom = -1
                params.startToEnd = R.id.display_name
                params.baselineToBaseline = R.id.display_name
            }
            badgeStart.layoutParams = params
        }

        run {
            val followsYouStart = findViewById<Space>(R.id.follows_you_start)
            val params = followsYouStart.layoutParams as LayoutParams

            // RTL puts the spacer below the username at 32dp tall with zero width; LTR puts it
            // beside the username at 8dp wide with height 0, filling the top-to-bottom constraint.
            if (isRtl) {
                params.topToTop = -1
                params.bottomToBottom = -1
                params.startToEnd = -1
                params.height = dpToPx(32).toInt()
                params.width = 0

                params.topToBottom = R.id.username
                params.startToStart = R.id.username
            } else {
                params.topToTop = R.id.username
                params.bottomToBottom = R.id.username
                params.startToEnd = R.id.username
                params.height = 0
                params.width = dpToPx(8).toInt()

                params.topToBottom = -1
                params.startToStart = -1
            }

            followsYouStart.layoutParams = params
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Checked before the cast so a wrong Application type fails with a clear message instead
        // of a ClassCastException.
        if (context.applicationContext !is SakusenApp<*>) {
            throw IllegalStateException("Your Application does not implement SakusenApp")
        }

        ((context.applicationContext as SakusenApp<*>)
            .a() as HasProfileModules)
            .inject(this)

        // Link handling is set once here, not on each bindAccount.
        findViewById<TextView>(R.id.bio).also { bioView ->
            BioHandler.enableLinks(bioView)
        }

        // Only the layout preview binds a sample badge.
        if (isInEditMode) {
            val base = Account.create("id")

            val toRender = base.copy(
                badges = listOf("beatmaker")
            )

            bindBadges(toRender)
        }
    }

    /**
     * Works without a bound account: the kind is stored and bindAccount applies it later.
     */
    fun setFeedKind(feedKind: FeedKind) {
        this.feedKind = feedKind

        val account = this.account ?: return

        // Any kind other than Rebytes or Likes selects the bytes tab.
        val selectedTab = when {
            feedKind is FeedKind.Rebytes -> R.id.tab_rebytes
            feedKind is FeedKind.Likes -> R.id.tab_likes
            else -> R.id.tab_bytes
        }
                .let { findViewById<TextView>(it) }

        (findViewById<LinearLayout>(R.id.tabs_container))
                .forEach { view ->
                    with(view as TextView) {
                        // Every child of tabs_container is cast to TextView; the selected tab gets
                        // alpha 1 and the others 0.3 of the account foreground color.
                        val color = 0.3f.let { alpha -> if (view == selectedTab) 1f else alpha }
                                .let { alpha -> ColorUtils.withAlpha(account.foregroundColor, alpha) }
                        setTextColor(color)
                        TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
                    }
                }
    }

    /**
     * 76 is about 0.3 of 255, matching the alpha of unselected tabs.
     */
    fun setRenderMode(mode: RenderMode) {
        findViewById<ImageView>(R.id.grid_mode).imageAlpha =
            (if (mode == RenderMode.Grid) 255 else 76)
        findViewById<ImageView>(R.id.list_mode).imageAlpha =
            (if (mode == RenderMode.List) 255 else 76)
    }

    /**
     * The mapper objects below serve as method references in the get…() streams, turning a click
     * or the stored account into a feed kind.
     */
    private object AccountToLikesFeedMapper {
        fun toLikesFeed(it: Account): FeedKind.Likes = FeedKind.Likes(it)
    }

    private object AccountToRebytesFeedMapper {
        fun toRebytesFeed(it: Account): FeedKind.Rebytes = FeedKind.Factory.toRebytesFeed(it)
    }

    private object AccountToFeedMapper {
        fun toFeed(it: Account): FeedKind.Feed = FeedKind.Feed(it)
    }

    /**
     * These mappers ignore the Unit from clicks() and return a fixed action or render mode.
     */
    private object EditProfileActionMapper {
        fun toEditProfileAction(it: Unit): ProfileAction = ProfileAction.EDIT_PROFILE
    }

    private object LeaveActionMapper {
        fun toLeaveAction(it: Unit): ProfileAction = ProfileAction.LEAVE
    }

    private object ListModeMapper {
        fun toListMode(it: Unit): RenderMode.List = RenderMode.List
    }

    private object GridModeMapper {
        fun toGridMode(it: Unit): RenderMode.Grid = RenderMode.Grid
    }
}
