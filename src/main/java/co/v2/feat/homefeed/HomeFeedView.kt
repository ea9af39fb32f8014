/*
 * Hosts the home feed with a mode selector and inbox button on top, and turns horizontal swipes
 * across the feed into selector drags. Both window insets and measurement write the status-bar
 * height plus the selector's measured height into feedItemOptions.topInset and size the shadow
 * overlay from them. Touch handling runs in two stages: onInterceptTouchEvent records the down
 * point and claims only mostly horizontal moves the selector accepts, then onTouchEvent keeps
 * feeding it drag distances and hands release or cancel to toggleMode.
 */
package co.v2.feat.homefeed

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewStub
import android.view.WindowInsets
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import co.talrolor.R
import co.v2.feat.feed.FeedItemOptions
import co.v2.feat.feed.FeedView
import co.v2.feat.homefeed.contract.HomeFeedContract
import co.v2.feat.homefeed.ui.HomeFeedSelectorView
import co.v2.modules.homefeed.HomeFeedMode
import co.v2.util.dimenPx
import co.v2.util.string
import co.v2.views.currentWindowInsets
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlin.math.abs
import androidx.core.view.isVisible

class HomeFeedView(context: Context, attributeSet: AttributeSet) : FeedView(context, attributeSet),
  HomeFeedContract {

  /**
   * Created with applyTopInset off; topInset is instead filled in by onApplyWindowInsets and
   * onMeasure with the status bar plus selector height.
   */
  override val feedItemOptions = FeedItemOptions(
      applyTopInset = false,
      coverScrollOverrideBottom = dimenPx(R.dimen.bottombar_height))
  /**
   * Down coordinates of the current gesture, captured in onInterceptTouchEvent and reused by
   * onTouchEvent to measure drag distance.
   */
  private var touchDownX = -1f
  private var touchDownY = -1f
  private var touchSlop = 0

  init {
    // Paging slop sets the threshold that separates a horizontal swipe from small finger movement.
    touchSlop = ViewConfiguration.get(context)
        .scaledPagingTouchSlop
  }

  override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
    with(findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle)) {
      val lp = layoutParams as ViewGroup.MarginLayoutParams
      lp.topMargin = insets.systemWindowInsetTop
      layoutParams = lp
    }

    with(findViewById<ImageView>(R.id.inbox)) {
      val lp = layoutParams as ViewGroup.MarginLayoutParams
      lp.topMargin = lp.bottomMargin + insets.systemWindowInsetTop
      layoutParams = lp
    }

    val super_ = super.onApplyWindowInsets(insets)
    findViewById<ImageView>(R.id.shadow_overlay).also {
      val minHeight = it.minimumHeight
      it.minimumHeight = minHeight +
          findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle).measuredHeight * 2
    }

    // Example: a 24px status bar and a 48px selector give feed items a 72px top inset.
    feedItemOptions.topInset =
        insets.systemWindowInsetTop +
            findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle).measuredHeight
    return super_
  }

  override fun onFinishInflate() {
    super.onFinishInflate()
    val selector = findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle)
    // Fades the feed as the selector is dragged: offset 0 keeps alpha 1, and offset 1 drops it to
    // 0.3.
    selector.addSelectorListener { f, _ ->
      findViewById<RecyclerView>(R.id.recycler).alpha = 1 - f * .7f
    }
  }

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    when (ev.actionMasked) {
      MotionEvent.ACTION_DOWN -> {
        touchDownX = ev.x
        touchDownY = ev.y
      }
      MotionEvent.ACTION_MOVE -> {
        val touchDx = touchDownX - ev.x
        val touchDy = touchDownY - ev.y
        // Claims the gesture only while vertical travel stays within the slop and horizontal
        // travel exceeds it, so vertical scrolling still reaches the list.
        val validDrag =
          abs(touchDy) < touchSlop && abs(touchDx) > touchSlop
        if (validDrag) {
          // touchDx is positive when the finger moved left; the gesture is intercepted only if the
          // selector accepts that direction for its current mode.
          return findViewById<HomeFeedSelectorView>(
              R.id.home_mode_toggle)
              .handleHorizontalDrag(touchDx)
        }
      }
    }
    return false
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(ev: MotionEvent): Boolean {
    when (ev.actionMasked) {
      MotionEvent.ACTION_MOVE -> {
        // Distance is measured from the down point recorded during interception, so the selector
        // offset tracks total travel, not per-event deltas.
        return findViewById<HomeFeedSelectorView>(
            R.id.home_mode_toggle)
            .handleHorizontalDrag(touchDownX - ev.x)
      }
      MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
        // Release or cancel lets the selector snap back or commit depending on how far it was
        // dragged.
        findViewById<HomeFeedSelectorView>(
            R.id.home_mode_toggle)
            .toggleMode()
        return true
      }
    }
    return false
  }

  override val selectModeEvents: Observable<HomeFeedMode>
    get() = findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle).modeChangeEvents

  override val openInboxEvents: Observable<Unit>
    get() = findViewById<ImageView>(R.id.inbox).clicks()

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    val statusBarHeight: Int =
        (currentWindowInsets()?.systemWindowInsetTop
            ?: 0)
    findViewById<ImageView>(R.id.shadow_overlay).also {
      // Recomputed on each measure from the current insets, using 0 when none are available: with
      // a 24px status bar and a 48px selector, the overlay is at least 144px tall.
      it.minimumHeight = statusBarHeight * 2 + findViewById<HomeFeedSelectorView>(
          R.id.home_mode_toggle).measuredHeight * 2
    }
    feedItemOptions.topInset =
        statusBarHeight + findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle)
            .measuredHeight
  }

  override fun setMode(mode: HomeFeedMode) {
    feedItemOptions.source = mode.source
    findViewById<HomeFeedSelectorView>(R.id.home_mode_toggle)
        .setMode(mode)
  }

  override fun setSpecialEmpty(specialEmpty: Boolean) {
    if (specialEmpty) {
      findViewById<RecyclerView>(R.id.recycler).visibility = View.GONE
      findViewById<RecyclerView>(R.id.recycler).adapter = null
      // A ViewStub removes itself from the hierarchy once inflated, so a null lookup means the
      // empty view was already inflated and only has to be shown again.
      when (findViewById<ViewStub>(R.id.special_empty_stub) != null) {
        true -> findViewById<ViewStub>(R.id.special_empty_stub).inflate()
        false -> findViewById<ConstraintLayout>(R.id.special_empty).visibility = View.VISIBLE
      }
    } else {
      val recycler = findViewById<RecyclerView>(R.id.recycler)
      // Nothing needs restoring when the list is visible and still has an adapter.
      if (recycler.visibility == View.VISIBLE && recycler.adapter != null) return
      findViewById<RecyclerView>(R.id.recycler).adapter = getMyAdapter()
      findViewById<RecyclerView>(R.id.recycler).visibility = View.VISIBLE
      findViewById<ConstraintLayout>(R.id.special_empty)?.let { it.isVisible = false }
    }
  }

  override fun setUnreadConversationsCount(count: Int) {
    with(findViewById<ImageView>(R.id.inbox)) {
      isActivated = count > 0
      contentDescription = string(
          if (count != 0) R.string.feat_feed_cd_inbox_unread
          else R.string.feat_feed_cd_inbox
      )
    }
  }
}
