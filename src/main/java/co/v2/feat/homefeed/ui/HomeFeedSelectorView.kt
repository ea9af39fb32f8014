/*
 * Draws and drives a two-tab selector between YOUR_MIX and FOLLOWING. Its indicator slides by
 * selectorOffset, where 0 rests on the current mode's tab and 1 on the other tab. The offset is
 * set directly by handleHorizontalDrag or animated through SelectorOffsetProperty, and every
 * change notifies listeners and redraws. toggleMode decides on release whether to snap back or
 * emit the opposite mode, but the stored mode changes only through setMode, which resets the
 * offset and restyles both tabs.
 */
package co.v2.feat.homefeed.ui

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Property
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import co.talrolor.R
import co.v2.modules.homefeed.HomeFeedMode
import co.v2.util.color
import co.v2.util.dp
import co.v2.util.horizontalPadding
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.abs
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

class HomeFeedSelectorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private var selectorOffset = 0f
  private var mode: HomeFeedMode? = null
  private val followingIndicatorId = color(R.color.feat_home_feed_following_indicator)
  private val yourMixIndicatorId = color(R.color.feat_home_feed_your_mix_indicator)
  private val colorInterpolator = ArgbEvaluatorCompat()
  private val indicatorHeight = dp(8)
  private val indicatorRect = RectF()
  private val paint = Paint().also { it.isAntiAlias = true }

  /**
   * Listeners receive the offset and a direction: 1 while the mode is FOLLOWING, -1 otherwise.
   * Insertion order is kept, and the same lambda instance is stored only once.
   */
  private val selectorListeners = LinkedHashSet<(Float, Int) -> Unit>()

  /**
   * Lazy so that findViewById runs after the children are inflated. The following indicator gets a
   * 1dp corner radius, while the your-mix radius is half its height, which makes that indicator
   * round.
   */
  private val followingConfig by lazy {
    TabConfig(
        findViewById(R.id.tab_following),
        followingIndicatorId,
        dp(1)
    )
  }
  private val yourMixConfig by lazy {
    TabConfig(
        findViewById(R.id.tab_your_mix),
        yourMixIndicatorId,
        indicatorHeight / 2
    )
  }

  init {
    // ViewGroups skip onDraw by default, and the indicator is drawn there.
    setWillNotDraw(false)
    setClipToPadding(false)

    if (isInEditMode) {
      mode = HomeFeedMode.YOUR_MIX
    }
  }

  private val modeSubject: PublishSubject<HomeFeedMode> = PublishSubject.create<HomeFeedMode>()
  private var offsetAnimator: ObjectAnimator? = null

  private fun animateOffsetTo(offset: Float) {
    ObjectAnimator.ofFloat(this, SelectorOffsetProperty, selectorOffset, offset)
        .let {
          it.duration = 175L
          it.interpolator = LinearOutSlowInInterpolator()
          it.start()
          offsetAnimator = it
        }
  }

  private fun setSelectorOffset(offset: Float) {
    selectorOffset = offset
    val dir = if (mode == HomeFeedMode.FOLLOWING) 1 else -1
    selectorListeners.forEach { it.invoke(offset, dir) }
    invalidate()
  }

  /**
   * Lets ObjectAnimator drive the offset through setSelectorOffset, so every animation frame
   * notifies listeners and redraws.
   */
  private object SelectorOffsetProperty : Property<HomeFeedSelectorView, Float>(
      Float::class
          .java, "selectorOffset"
  ) {

    override fun get(view: HomeFeedSelectorView) = view.selectorOffset
    override fun set(view: HomeFeedSelectorView, value: Float) {
      view.setSelectorOffset(value)
    }
  }

  /**
   * Each access builds a new merged stream. A tab click emits that tab's mode and starts sliding
   * the indicator to offset 1, the side away from the current mode.
   */
  val modeChangeEvents: Observable<HomeFeedMode>
    get() = Observable.merge(
        modeSubject,
        findViewById<TextView>(R.id.tab_your_mix).clicks().map { HomeFeedMode.YOUR_MIX }
            .doOnNext { animateOffsetTo(1f) },
        findViewById<TextView>(R.id.tab_following).clicks().map { HomeFeedMode.FOLLOWING }
            .doOnNext {
              animateOffsetTo(1f)
            }
    )

  fun addSelectorListener(homeFeedSelectorListener: (Float, Int) -> Unit) {
    selectorListeners += homeFeedSelectorListener
  }

  fun handleHorizontalDrag(touchDx: Float): Boolean {
    if (touchDx < 0 && mode == HomeFeedMode.YOUR_MIX ||
        touchDx > 0 && mode == HomeFeedMode.FOLLOWING
    ) {
      // Only drags toward the other tab count. The offset is the drag distance relative to half
      // the width, capped at 1: on a 400px-wide selector, a 100px drag gives 0.5.
      setSelectorOffset(abs(touchDx / (measuredWidth * .5f)).coerceAtMost(1f))
      return true
    }
    return false
  }

  fun toggleMode() {
    // At 0.3 or less, the indicator returns to the current tab and nothing is emitted. Above that,
    // it finishes sliding (at exactly 1 it stays put) and the opposite mode is emitted; a null
    // mode throws.
    if (selectorOffset <= .3f) {
      animateOffsetTo(0f)
      return
    } else if (selectorOffset < 1f) {
      animateOffsetTo(1f)
    }
    mode.also {
      when (it) {
        HomeFeedMode.YOUR_MIX -> modeSubject.onNext(HomeFeedMode.FOLLOWING)
        HomeFeedMode.FOLLOWING -> modeSubject.onNext(HomeFeedMode.YOUR_MIX)
        else -> throw IllegalStateException()
      }
    }
  }

  fun setMode(mode: HomeFeedMode) {
    this.mode = mode
    // A running animation towards the old mode's other tab would undo the reset.
    offsetAnimator?.cancel()
    setSelectorOffset(0f)
    // The other mode's tab is left clickable with the regular font, while the current mode's tab
    // is activated, disabled and bold.
    val selectedTab =
      if (mode == HomeFeedMode.FOLLOWING) findViewById<TextView>(R.id.tab_your_mix)
      else findViewById<TextView>(R.id.tab_following)
    val unselectedTab =
      if (mode == HomeFeedMode.FOLLOWING) findViewById<TextView>(R.id.tab_following)
      else findViewById<TextView>(R.id.tab_your_mix)

    selectedTab.apply {
      isActivated = false
      isEnabled = true
      typeface = ResourcesCompat.getFont(context, R.font.firma_regular)
    }
    unselectedTab.apply {
      isActivated = true
      isEnabled = false
      typeface = ResourcesCompat.getFont(context, R.font.firma_bold)
    }
    invalidate()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    val fromTab: TabConfig
    val toTab: TabConfig
    when (mode) {
      HomeFeedMode.FOLLOWING -> {
        fromTab = followingConfig
        toTab = yourMixConfig
      }
      HomeFeedMode.YOUR_MIX -> {
        fromTab = yourMixConfig
        toTab = followingConfig
      }
      else -> return
    }
    // The indicator sits centred under the tab text, moving from the current tab towards the other one.
    val indicatorStart = fromTab.view.left + fromTab.view.paddingLeft
    val indicatorEnd = toTab.view.left + toTab.view.paddingLeft
    // Position and width are blended linearly by selectorOffset; at 0.5, with tab starts of 10 and
    // 210, the start is 110.
    val startX = (1 - selectorOffset) * indicatorStart + selectorOffset * indicatorEnd
    val contentWidth =
      (1 - selectorOffset) * (fromTab.view.measuredWidth - fromTab.view.horizontalPadding()) +
          selectorOffset * (toTab.view.measuredWidth - toTab.view.horizontalPadding())
    val indicatorTop =
      findViewById<TextView>(R.id.tab_following).bottom.toFloat() - indicatorHeight
    val indicatorLeft = startX + contentWidth / 2 - indicatorHeight / 2
    indicatorRect.set(
        indicatorLeft,
        0f,
        indicatorLeft + indicatorHeight,
        indicatorHeight
    )
    // Color and corner radius blend the same way, so the indicator changes between the two tabs'
    // styles during a drag.
    val color = colorInterpolator.evaluate(
        selectorOffset,
        fromTab.color,
        toTab.color
    )
    paint.color = color
    val radius = (1 - selectorOffset) * fromTab.radius + selectorOffset * toTab.radius
    val count = canvas.save()
    try {
      // The rect is built at y 0 and moved down to sit just above the bottom of the following tab;
      // save and restore stop the translation from affecting later drawing.
      canvas.translate(0f, indicatorTop)
      canvas.drawRoundRect(indicatorRect, radius, radius, paint)
    } finally {
      canvas.restoreToCount(count)
    }
  }
}
