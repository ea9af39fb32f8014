/*
 * A bottom sheet laid over a host view that shows a post's comments and likers as two pager tabs,
 * with loop, date and count labels above them. bind (reached through show or showFeature) stores
 * the post and insets, picks a tab, fills the labels and moves to SHOWN. transitionTo drives the
 * HIDDEN, SHOWN and KEYBOARD states: it animates translationY, adjusts padding and margins, and
 * reports offsets to the host view and to a background touch receiver. onAttachedToWindow wires
 * keyboard-height, composer-focus and post-count streams, and onDetachedFromWindow tears them
 * down. As a nested-scrolling parent it lets the user drag the sheet down from its lists, then
 * hides it or springs it back; getOrCreate finds or inflates the single instance under the content
 * view's direct child.
 */
package co.v2.feat.commenttabs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.NestedScrollingParent2
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import co.talrolor.CommentFeatures.PostDestination
import co.talrolor.HasCommentTabsModules
import co.talrolor.HasFeedModules
import co.talrolor.UserListFeatures.LikersDestination
import co.talrolor.ViewSource
import co.v2.db.FeedPost
import co.v2.db.OrderedDao
import co.v2.db.areSamePosts
import co.v2.feat.comments.CommentsContract.CommentsTab
import co.v2.feat.comments.CommentsView
import co.v2.feat.commenttabs.ViewState.HIDDEN
import co.v2.feat.commenttabs.ViewState.KEYBOARD
import co.v2.feat.commenttabs.ViewState.SHOWN
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.FeedKind
import co.v2.feat.feed.FeedTiming
import co.v2.feat.feed.item.FeedItemChange
import co.v2.feat.userlist.UserListContract.UserListView2
import co.v2.model.Post
import co.v2.model.auth.Account
import co.v2.modules.Analytics
import co.v2.playback.AudioDuckManager
import co.v2.res.DimenIds
import co.v2.res.LayoutIds
import co.v2.res.StringIds
import co.v2.res.ViewIds
import co.v2.ui.insets.applyInsetPadding
import co.v2.util.DateFormatter
import co.v2.util.dimenPx
import co.v2.util.dpToPx
import co.v2.util.findActivity
import co.v2.util.formatCount
import co.v2.util.formatLoopCount
import co.v2.util.hideKeyboard
import co.v2.util.marginLayoutParams
import co.v2.util.parentGroup
import co.v2.util.showKeyboard
import co.v2.views.ComposerView
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.view.focusChanges
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import kotlin.math.abs
import sakusen.Destination
import sakusen.components.SakusenApp
import sakusen.components.findComponent
import sakusen.inflateView
import sakusen.util.createLazy
import timber.log.Timber

class CommentTabsView : ConstraintLayout, CommentTabsContract.CommentTabsViewBridge, NestedScrollingParent2 {

  /**
   * Optional interface for the host view: the sheet casts hostView to it and skips these calls
   * when the host does not implement it.
   */
  interface TranslationListener {
    /**
     * Called when the tabs are shown or hidden, with the visible height of the tabs (0 when hidden).
     */
    fun setOffset(offset: Float) {}
    /**
     * Called while the tabs are dragged, with the distance from the shown position.
     */
    fun setDispatchedOffset(offset: Float) {}
  }

  @Inject lateinit var analytics: Analytics
  @Inject lateinit var audioDuckManager: AudioDuckManager
  @Inject lateinit var postDao: OrderedDao

  /**
   * Merges taps on the comments label with pager swipes to page 0, then emits the post bound at
   * that moment; events are dropped while no post is bound.
   */
  override fun getSelectCommentsEvents(): Observable<FeedPost> {
    return Observable.merge(
        getCachedView<ScrollDispatchingTextView>(ViewIds.comments_tab).clicks(),
        tabSubject.filter { it == commentsHolder }.map(CommentsTabToUnit)
    )
        .flatMapMaybe {
          paginable?.let { Maybe.just(it) } ?: Maybe.empty<FeedPost>()
        }
  }

  /**
   * Same as the comments stream, but for the likers label and page 1, emitting the inner Post.
   */
  override fun getSelectLikersEvents(): Observable<Post> {
    return Observable.merge(
        getCachedView<ScrollDispatchingTextView>(ViewIds.likers_tab).clicks(),
        tabSubject.filter { it == likesHolder }.map(LikersTabToUnit)
    )
        .flatMapMaybe {
          paginable?.post?.let { Maybe.just(it) } ?: Maybe.empty<Post>()
        }
  }

  /**
   * Reading this creates the background touch receiver if it does not exist yet.
   */
  val selectAuthorEvents: Observable<Account>
    get() = touchReceiverLazy.value.getSelectAuthorEvents()

  /**
   * Created lazily and first subscribed in onAttachedToWindow, where each reported height drives
   * the keyboard transitions.
   */
  private val keyboardSizeProviderLazy = createLazy { KeyboardSizeProviderFactory(this).create() }

  private val disposables = CompositeDisposable()

  /**
   * Listens for back presses from the composer and lives only while in KEYBOARD; it is disposed on
   * leaving KEYBOARD or on detach.
   */
  private var keyboardSubscription: Disposable? = null
  /**
   * Latest reported height (0 while the keyboard is closed); it sets the bottom padding in the
   * KEYBOARD branch.
   */
  private var keyboardHeight = 0
  /**
   * Last known keyboard height.
   */
  private var lastKeyboardHeight = 0

  /**
   * Destination last passed to a tab holder; selectTab rebinds the holder only when a new
   * destination differs from this.
   */
  private var currentFeature: Destination? = null

  internal var activeUser: Account? = null
  /**
   * Set only by bind, so calling showFeature before the first bind fails on this lateinit.
   */
  private lateinit var options: FeedItemOptions
  private var optionsHelper: FeedKind? = null
  /**
   * Post currently shown; null until the first bind, which makes the select streams drop events
   * and currentPaginableRequired throw.
   */
  private var paginable: FeedPost? = null
  /**
   * Viewing timer for the shown post; started when moving from HIDDEN to SHOWN for a post id it is
   * not already timing, and stopped on hide.
   */
  var detailsTiming: FeedTiming? = null
    private set
  /**
   * hostView and attachListener are always set and cleared together by observeHostView and the
   * listener it installs.
   */
  private var hostView: View? = null
  private var attachListener: View.OnAttachStateChangeListener? = null
  /**
   * Map from view id to view, filled lazily by getCachedView.
   */
  private var viewCache = null as HashMap<Int, View>?
  private var topInset = 0
  private var bottomInset = 0
  /**
   * translationY at rest in SHOWN, also used as bottom padding; getOrCreate sets it to 24dp on
   * every call.
   */
  private var shownTranslationY = 0
  /**
   * Releasing a drag at least this far below rest hides the sheet; twice this value is the upper
   * clamp for dragging.
   */
  private var dragThreshold = dpToPx(48)
  /**
   * A nested fling whose velocityY is below the negative of this, while the sheet is dragged down,
   * hides the sheet.
   */
  private val flingThreshold = dpToPx(300)

  /**
   * Gives the show animation a slight overshoot past its rest position.
   */
  private val overshootInterpolator = OvershootInterpolator(0.5f)

  /**
   * state is the last target passed to transitionTo, while shown goes true on HIDDEN to SHOWN and
   * false on hiding; isOpen and isShowing read shown.
   */
  private var state = HIDDEN
  private var shown = false

  /**
   * Backs pager page 0; likesHolder backs page 1 through CommentTabsAdapter.
   */
  private val commentsHolder = TabHolder<CommentsTab>(this, LayoutIds.feat_comments)
  private val likesHolder = TabHolder<UserListView2>(this, LayoutIds.feat_user_list)

  /**
   * Fed from the pager's page listener, so swipes count as tab selections in the select streams.
   */
  private val tabSubject = PublishSubject.create<TabHolder<*>>()
  /**
   * Each bind pushes the post id; onAttachedToWindow switches to that post's count and hides the
   * sheet when it drops to zero.
   */
  private val postIdSubject = PublishSubject.create<String>()

  /**
   * Created on first use; on attach it is inserted into the parent just below this view and
   * mirrors its visibility and offsets.
   */
  private val touchReceiverLazy = createLazy { BackgroundTouchReceiverFactory(this).create() }

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  constructor(context: Context) : super(context)

  fun isOpen(): Boolean = isShowing

  fun close() = hide()

  fun setActiveUser(user: Account) {
    activeUser = user
  }

  /** Opens the sheet on the comments tab of [post], seen from [source]. */
  fun show(options: FeedItemOptions, kind: FeedKind?, post: FeedPost, source: ViewSource, topInset: Int, bottomInset: Int, animate: Boolean) =
    bind(options, kind, post, PostDestination(kind, post), topInset, bottomInset, animate)

  val isShowing: Boolean
    get() = shown

  /**
   * Used by the focus handler and showFeature, which cannot proceed without a post.
   */
  private val currentPaginableRequired: FeedPost
    get() = paginable ?: throw IllegalStateException("No post set")

  /**
   * Updates from other posts are ignored; change tells bindPost which labels to refresh.
   */
  fun onPostChanged(post: FeedPost, change: FeedItemChange?) {
    if (areSamePosts(paginable, post)) {
      bindPost(post, change)
    }
  }

  /**
   * Stores the post and insets, then shows the sheet; if it is already SHOWN, transitionTo does
   * nothing and only the content and labels change.
   */
  fun bind(options: FeedItemOptions, helper: FeedKind?, paginable: FeedPost, feature: Destination, topInset: Int, bottomInset: Int, animate: Boolean = true) {
    // Pushed first so the count watcher moves to the new post before anything else is updated.
    postIdSubject.onNext(paginable.post.id)

    this.options = options
    this.optionsHelper = helper
    this.paginable = paginable

    this.topInset = topInset
    this.bottomInset = bottomInset

    visibility = View.VISIBLE

    // Runs after paginable is set, so the analytics event carries the new post id.
    selectTab(feature)

    bindPost(paginable, null)

    touchReceiverLazy.value.bind(options, paginable)

    // Only the HIDDEN to SHOWN slide uses this duration; hiding always takes 160ms.
    val transitionDuration = if (!animate) 0L else 160L

    updateMargins()

    // The show animation reads the parent's height and this view's measured height, so before
    // layout it waits for one layout pass.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
      transitionTo(SHOWN, false, transitionDuration)
    } else {
      addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
          // One-shot: removed on its first call so later layouts do not re-run the show.
          view.removeOnLayoutChangeListener(this)
          transitionTo(SHOWN, false, transitionDuration)
        }
      })
    }
  }

  /**
   * No effect when already HIDDEN.
   */
  fun hide() {
    transitionTo(HIDDEN)
  }

  /**
   * The receiver is raised first and the sheet second, so the sheet ends on top with the receiver
   * directly below it.
   */
  override fun bringToFront() {
    touchReceiverLazy.value.bringToFront()
    super.bringToFront()
  }

  /**
   * Replaces any earlier host listener; when the host leaves the window the sheet hides and
   * forgets that host.
   */
  private fun observeHostView(viewGroup: ViewGroup) {
    hostView?.let {
      it.removeOnAttachStateChangeListener(attachListener!!)
      hostView = null
      attachListener = null
    }

    val listener = object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: View) {
      }

      override fun onViewDetachedFromWindow(view: View) {
        view?.removeOnAttachStateChangeListener(this)
        transitionTo(HIDDEN)
        hostView = null
        attachListener = null
      }
    }

    hostView = viewGroup
    attachListener = listener

    viewGroup.addOnAttachStateChangeListener(listener)
  }


  /**
   * A full bind (change null) sets loops and date, LoopCountSet refreshes only loops, and any
   * other change skips both; the like and comment counts are always rewritten.
   */
  private fun bindPost(post: FeedPost, change: FeedItemChange?) {
    paginable = post

    val shouldSetLoops = change == null || change == FeedItemChange.LoopCountSet
    if (shouldSetLoops) {
      val loops = post.post.loopCount
      getCachedView<ScrollDispatchingTextView>(ViewIds.loops).text = formatLoopCount(loops)
    }

    if (change == null) {
      getCachedView<ScrollDispatchingTextView>(ViewIds.date).text = DateFormatter.format(post.post.date)
    }

    getCachedView<ScrollDispatchingTextView>(ViewIds.likers_tab).text =
        resources.getString(StringIds.feat_comment_tabs_likes, formatCount(post.post.likeCount))

    getCachedView<ScrollDispatchingTextView>(ViewIds.comments_tab).text =
        resources.getString(StringIds.feat_comment_tabs_comments, formatCount(post.post.commentCount))
  }

  /**
   * The top margin is topInset minus the rest translation, so once translated the sheet's top sits
   * at topInset; for example topInset 80 and shownTranslationY 60 give a margin of 20.
   */
  private fun updateMargins() {
    val margin = marginLayoutParams()
    margin.bottomMargin = 0
    margin.topMargin = topInset - shownTranslationY
  }

  /**
   * PostDestination opens page 0 and LikersDestination page 1, each updating the label highlight;
   * any other destination throws. The analytics event is sent on every call, even when the tab
   * does not change.
   */
  private fun selectTab(destination: Destination) {
    val targetView: TabHolder<*>
    val eventValue: String
    if (destination is PostDestination) {
      targetView = commentsHolder
      getCachedView<ScrollDispatchingTextView>(ViewIds.comments_tab).isActivated = true
      getCachedView<ScrollDispatchingTextView>(ViewIds.likers_tab).isActivated = false
      getCachedView<ViewPager>(ViewIds.pager).setCurrentItem(0, false)

      eventValue = "comments"
    } else if (destination is LikersDestination) {
      targetView = likesHolder
      getCachedView<ScrollDispatchingTextView>(ViewIds.comments_tab).isActivated = false
      getCachedView<ScrollDispatchingTextView>(ViewIds.likers_tab).isActivated = true
      getCachedView<ViewPager>(ViewIds.pager).setCurrentItem(1, false)

      eventValue = "likes"
    } else
      throw IllegalStateException()

    // With no post bound the event is sent with an empty id.
    val postId = paginable?.post?.id ?: ""
    analytics.track("postDetail", eventValue, mapOf("postID" to postId))


    if (currentFeature != destination) {
      this.currentFeature = destination
      targetView.bind(destination)
    }
  }

  /**
   * force re-runs a transition to the current state, which the keyboard stream uses when the
   * height changes. state is updated before animating, so calls made during the animation see the
   * new state.
   */
  internal fun transitionTo(state: ViewState, force: Boolean = false, duration: Long = 160) {
    val oldState = this.state
    if (oldState == state && !force) {
      return
    }

    this.state = state
    animateTransition(oldState, state, duration)
    Timber.i("transition %s -> %s", oldState, state)
  }

  /**
   * Picks one branch from the pair of states; a forced SHOWN to SHOWN matches none and does
   * nothing.
   */
  private fun animateTransition(from: ViewState, to: ViewState, duration: Long) {
    when {
      // Hiding slides the sheet down by the parent's height; offsets of 0 are reported at once,
      // not at the end of the animation.
      to == HIDDEN -> {
        shown = false
        touchReceiverLazy.value.visibility = View.GONE
        audioDuckManager.unduck()
        detailsTiming?.stop()
        animate().apply {
          // Cancels any running show or spring-back so the slide starts from the current position.
          cancel()
          setDuration(160L)
          translationY(parentGroup().height.toFloat())

          withEndAction {
            // Undoes the KEYBOARD padding and margins only after the slide, so the sheet does not
            // jump while leaving.
            if (from == KEYBOARD) {
              updateMargins()
              setPadding(paddingLeft, paddingTop, paddingRight, shownTranslationY)
            }

            likesHolder.reset()

            getCachedView<ComposerView>(ViewIds.input).isEnabled = false
            visibility = View.GONE
          }
        }
        (hostView as? TranslationListener)?.setOffset(0f)
        touchReceiverLazy.value.setOffset(0f)

        keyboardSubscription?.dispose()
      }
      // Starts off screen at the parent's height and animates to the rest position with overshoot.
      to == SHOWN && from == HIDDEN -> {
        shown = true
        touchReceiverLazy.value.visibility = View.VISIBLE

        translationY = parentGroup().height.toFloat()

        audioDuckManager.duck()

        getCachedView<ComposerView>(ViewIds.input).isEnabled = true
        setPadding(paddingLeft, paddingTop, paddingRight, shownTranslationY)

        // Keeps an existing timer if it already belongs to this post id; otherwise starts a new
        // one.
        val timingViewVisible = detailsTiming?.postId
        val detailsViewCurrentlyVisible = timingViewVisible == paginable?.post?.id
        if (!detailsViewCurrentlyVisible) {
          detailsTiming = FeedTiming(paginable!!.post.id).apply {
            start()
          }
        }

        animate().apply {
          setDuration(duration)
          interpolator = overshootInterpolator
          translationY(shownTranslationY.toFloat())
        }

        (hostView as? TranslationListener)?.setOffset(measuredHeight.toFloat() - shownTranslationY)
        touchReceiverLazy.value.setOffset(measuredHeight.toFloat() - shownTranslationY)
      }
      // Restores rest margins and padding, closes the keyboard and scrolls the comments to the
      // first position.
      to == SHOWN && from == KEYBOARD -> {
        updateMargins()
        setPadding(paddingLeft, paddingTop, paddingRight, shownTranslationY)

        getCachedView<ComposerView>(ViewIds.input).hideKeyboard()
        (commentsHolder.view as CommentsView).scrollToPosition(0)

        keyboardSubscription?.dispose()
      }
      // Bottom padding lifts the content above the keyboard; for example a 800px keyboard and a
      // 60px rest translation give 860px. A forced re-run with a new height updates the padding.
      to == KEYBOARD -> {
        val paddingBottom = keyboardHeight + shownTranslationY
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        layoutParams = marginLayoutParams().apply {
          topMargin = bottomInset - shownTranslationY
        }

        getCachedView<ComposerView>(ViewIds.input).showKeyboard()
        keyboardSubscription?.dispose()
        // A back press from the composer leaves KEYBOARD for SHOWN and closes the keyboard.
        keyboardSubscription = getCachedView<ComposerView>(ViewIds.input).backPressedEvents.subscribe {
          keyboardSubscription?.dispose()
          transitionTo(SHOWN)
          getCachedView<ComposerView>(ViewIds.input).hideKeyboard()
        }
      }
    }
  }

  /**
   * Inserting the receiver at this view's index places it directly below the sheet; when it is
   * already present, bringToFront restores that order.
   */
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    if (isInEditMode) return

    val container = parentGroup()
    val backgroundIndex = container.indexOfChild(this)
    if (container.indexOfChild(touchReceiverLazy.value) == -1) {
      container.addView(touchReceiverLazy.value, backgroundIndex, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    } else {
      bringToFront()
    }

    // A positive height is stored, and the transition is forced when it differs from the last
    // positive height, so 700 then 750 re-runs KEYBOARD. A height of 0 returns to SHOWN without
    // force. Heights are ignored while HIDDEN.
    disposables += keyboardSizeProviderLazy.value.subscribe {
      keyboardHeight = it
      val hasTransitionedToNewHeight = if (it > 0) {
        val newHeight = lastKeyboardHeight != it
        lastKeyboardHeight = it
        Timber.i("auto transition -> keyboard %d", it)
        newHeight
      } else {
        Timber.i("keyboard hidden in $state")
        false
      }

      if (state != HIDDEN) {
        transitionTo(if (it > 0) KEYBOARD else SHOWN, hasTransitionedToNewHeight)
      }
    }

    // Only focus gain passes the filter. It switches to the comments tab and, if a keyboard height
    // is already known, enters KEYBOARD without waiting for the provider to report.
    disposables += getCachedView<ComposerView>(ViewIds.input)
            .focusChanges()
            .filter(BooleanIdentityFilter)
            .subscribe {
              selectTab(PostDestination(optionsHelper, currentPaginableRequired))
              if (lastKeyboardHeight > 0) {
                Timber.i("eager keyboard transition %d", lastKeyboardHeight)
                keyboardHeight = lastKeyboardHeight
                transitionTo(KEYBOARD)
              }
            }

    // switchMap follows only the latest post id; distinctUntilChanged stops repeated zero counts
    // from hiding more than once.
    disposables += postIdSubject
            .switchMap { postDao.observeCount(it) }
            .distinctUntilChanged()
            .flatMapMaybe(ZeroToUnitMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
              hide()
            }
  }

  /**
   * clear rather than dispose keeps the container usable if the view is attached again.
   */
  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    disposables.clear()
    keyboardSubscription?.dispose()
    commentsHolder.destroy()
    likesHolder.destroy()
  }

  /**
   * Injection must succeed before the fields are used; an application that is not a SakusenApp
   * throws here.
   */
  override fun onFinishInflate() {
    super.onFinishInflate()

    if (isInEditMode) {
      return
    }

    val context = context
    if (context.applicationContext is SakusenApp<*>) {
      ((context.applicationContext as SakusenApp<*>).component as HasFeedModules).inject(
              this)
    } else {
      throw IllegalStateException("Your Application does not implement SakusenApp")
    }

    // Matches the pager's initial page 0.
    getCachedView<ScrollDispatchingTextView>(ViewIds.comments_tab).isActivated = true
    getCachedView<ScrollDispatchingTextView>(ViewIds.likers_tab).isActivated = false
    getCachedView<ViewPager>(ViewIds.pager).adapter = CommentTabsAdapter(commentsHolder, likesHolder)
    getCachedView<ViewPager>(ViewIds.pager).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(i: Int) {
        tabSubject.onNext(when (i) {
          0 -> commentsHolder
          1 -> likesHolder
          else -> throw IllegalStateException()
        })
      }
    })

    // Looked up as nullable, so a layout without the composer skips the inset padding.
    getCachedView<ComposerView?>(ViewIds.input)
            ?.applyInsetPadding(dimenPx(DimenIds.padding_large))
  }

  /**
   * Empty because this view keeps no state for accepted scrolls.
   */
  override fun onNestedScrollAccepted(child: View, target: View, axes: Int, type: Int) {
  }

  /**
   * Takes over a touch scroll only when the list is at its edge, and then consumes all of dy to
   * move the sheet instead.
   */
  override fun onNestedPreScroll(
          target: View,
          dx: Int,
          dy: Int,
          consumed: IntArray,
          type: Int
  ) {
    // Fling-driven scrolls never move the sheet.
    if (type != ViewCompat.TYPE_TOUCH) {
      return
    }

    // Scrolling content up (dy > 0) while already at rest is left to the list.
    if (dy > 0 && translationY.toInt() == shownTranslationY) {
      return
    }

    if (target is RecyclerView) {
      val layoutManager = target.layoutManager as? LinearLayoutManager ?: return
      val adapter = target.adapter ?: return

      // For a reversed list the top edge is its last item; otherwise it is item 0. Anything short
      // of that edge keeps scrolling the list.
      if (layoutManager.reverseLayout) {
        if (layoutManager.findLastCompletelyVisibleItemPosition() < adapter.itemCount - 1) {
          return
        }
      } else {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
          return
        }
      }
    } else if (target !is ScrollDispatchingTextView) {
      return
    }

    // Consumes the whole vertical delta so the list does not move while the sheet is being
    // dragged.
    consumed[1] = dy

    // Dragging down is damped more the further it goes. With rest 60, collapseDistance 200,
    // translationY 100 and dy -20: targetMax 120, increase 0.3, targetDy -7, new translationY 107.
    // The result is clamped between the rest position and collapseDistance.
    var targetDy = dy.toFloat()
    val collapseDistance = dragThreshold * 2f
    if (dy < 0) {
      // dampen recyclerview scroll above the comment tab view
      val targetMax = translationY - targetDy
      val increase = ((targetMax - shownTranslationY) / collapseDistance).coerceAtMost(1f)
      targetDy = targetDy * (1f - increase) * 0.5f
    }
    val change = (translationY - targetDy).coerceIn(shownTranslationY.toFloat(), collapseDistance)
    setDispatchedTranslationY(change)
  }

  /**
   * Listeners receive the distance from rest, not the raw translation.
   */
  private fun setDispatchedTranslationY(y: Float) {
    translationY = y
    (hostView as? TranslationListener)?.setDispatchedOffset(y.minus(shownTranslationY))
    touchReceiverLazy.value.setDispatchedOffset(y.minus(shownTranslationY))
  }

  /**
   * A fast downward fling while the sheet is below rest hides it through a posted runnable that
   * first checks the view is still attached; the fling is consumed.
   */
  override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
    if (velocityY < -flingThreshold && translationY > shownTranslationY) {
      postDelayed(HideIfAttachedRunnable(this, this), 0L)

      return true
    } else {
      return super.onNestedPreFling(target, velocityX, velocityY)
    }
  }

  /**
   * Accepts touch scrolls only when axes is exactly the vertical flag, so a combined-axis request
   * is refused.
   */
  override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
    if (type != ViewCompat.TYPE_TOUCH) {
      return false
    }

    return when (axes) {
      ViewCompat.SCROLL_AXIS_VERTICAL -> true
      else -> false
    }
  }

  override fun onNestedScroll(
          target: View,
          dxConsumed: Int,
          dyConsumed: Int,
          dxUnconsumed: Int,
          dyUnconsumed: Int,
          type: Int
  ) {
  }

  /**
   * On release, with rest 60 and dragThreshold 100, a translationY of 170 hides the sheet, 120
   * springs back to rest, and exactly 60 changes nothing.
   */
  override fun onStopNestedScroll(target: View, type: Int) {
    if (translationY >= shownTranslationY + dragThreshold) {
      transitionTo(HIDDEN)
    }
    else if (translationY > shownTranslationY) {
      animate().translationY(shownTranslationY.toFloat())
      (hostView as? TranslationListener)?.setOffset(measuredHeight.toFloat() - shownTranslationY)
      touchReceiverLazy.value.setOffset(measuredHeight.toFloat() - shownTranslationY)
    }
  }

  /**
   * The cast is unchecked, so a mismatched type fails where the caller uses the view, not here.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : View?> getCachedView(id: Int): T {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    return viewCache!!.getOrPut(id) {
      findViewById<View>(id)
    } as T
  }

  /**
   * Re-runs bind with the stored options, insets and post, without animation; it requires an
   * earlier bind.
   */
  override fun showFeature(feature: Destination) {
    bind(options, optionsHelper, currentPaginableRequired, feature, topInset, bottomInset, false)
  }

  companion object {

    /**
     * Walks up from the host's parent to the ViewGroup whose parent is the content view, then
     * reuses the sheet found there by id or inflates a new one with a 150dp top margin. It throws
     * on reaching the content view or the root first.
     */
    fun getOrCreate(hostView: ViewGroup, kind: FeedKind?): CommentTabsView {
      // traverse up to the direct child of the content view
      var parent = hostView.parent as? ViewGroup
      while (true) {
        val group = parent
        if (group == null || group.id == android.R.id.content) {
          throw IllegalStateException("No matching view found")
        }

        // The host itself is never matched, because the search starts at its parent.
        if ((group.parent as ViewGroup).id == android.R.id.content) {
          val commentTabsView = group.findViewById<CommentTabsView>(ViewIds.comment_tabs)
              ?.apply { bringToFront() }
              ?: run {
                val factory = (findComponent(hostView.findActivity()) as HasCommentTabsModules)
                    .commentTabsComponent(CommentTabsBuilderModule(kind)).viewFactory()
                val view = inflateView(factory, hostView.context, group)
                group.addView(view, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT).apply {
                  topMargin = hostView.dpToPx(150).toInt()
                })
                view as CommentTabsView
              }
          // Each call rebinds the sheet to this host and resets the rest translation and bottom
          // padding.
          commentTabsView.observeHostView(hostView)
          commentTabsView.apply {
            shownTranslationY = hostView.dpToPx(24).toInt()
            setPadding(paddingLeft, paddingTop, paddingRight, shownTranslationY)
          }

          return commentTabsView
        }
        parent = group.parent as? ViewGroup
      }
    }
  }

}
