/*
 * Shows a horizontal strip of timeline items in a RecyclerView with a RangeView laid over it, and
 * turns scroll position plus range into start and end times. setVideo shows a loader and extracts
 * the file's duration in the background. On the main thread it then builds the TimelineAdapter,
 * clamps the range, replays any earlier seek and hides the loader. A seek requested before the
 * adapter exists is kept in pendingSeekUs and retried after the adapter is set and after each
 * measure. Scroll events and RangeView selection events are merged into selectionChangedEvents.
 */
package co.v2.feat.videotrimmer.ui

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.videotrimmer.TimelineAdapter
import co.v2.feat.videotrimmer.TimelineView
import co.v2.playback.V2File
import co.v2.resources.R
import co.v2.util.dp
import co.v2.util.extractDuration
import co.v2.util.inflate
import co.v2.util.setVisible
import co.v2.util.time.TimeMicros
import co.v2.util.time.TimeMillis
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

/**
 * Extends [FrameLayout] and implements [TimelineView] so can contain a [RecyclerView] and [RangeView].
 */
class TimelineView3 @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), TimelineView {
  /**
   * Fires on every onScrolled call, with no payload.
   */
  private val scrollSubject = PublishSubject.create<Unit>()
  private val rangeView = RangeView(context)
  private val recyclerView = RecyclerView(context).apply {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    overScrollMode = View.OVER_SCROLL_NEVER
    clipToPadding = false

    // The 16dp top and 36dp bottom padding stay drawable because clipToPadding is false; left and
    // right padding keep their current values.
    val paddingY = dp(16).toInt()
    val paddingBottom = dp(36).toInt()
    setPadding(paddingLeft, paddingY, paddingRight, paddingBottom)

    addItemDecoration(TimelineDecoration(context))

    addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollSubject.onNext(Unit)
      }
    })
  }

  /**
   * Stays null until duration extraction succeeds; seekTo and startTimeUs treat null as not ready.
   */
  private var adapter: TimelineAdapter? = null
  /**
   * Holds the running duration extraction so a later setVideo can cancel it.
   */
  private var subscription: Disposable? = null

  private val loader by t.h0.a {
    (inflate(R.layout.merge_loader) as ContentLoadingProgressBar).also {
      addView(it, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
    }
  }

  /**
   * This single Rect is reused on each layout, and the list wraps that same instance.
   */
  private val exclusionRect = Rect()
  private val exclusionRects = listOf(exclusionRect)

  /**
   * A value of -1 means no seek is pending. Because applyPendingSeek only acts on values above
   * zero, a stored seek to 0 is not replayed.
   */
  private var pendingSeekUs = TimeMicros(-1)

  init {
    setClipToPadding(false)

    addView(recyclerView)
    addView(rangeView)
    rangeView.attachRecyclerView(recyclerView)
  }

  private fun applyPendingSeek() {
    val seekUs = pendingSeekUs
    if (seekUs > 0L) {
      seekTo(seekUs)
    }
  }

  private fun seekTo(seekUs: TimeMicros) {
    val currentAdapter = adapter
    if (currentAdapter == null) {
      pendingSeekUs = seekUs
      return
    }

    // Clears the pending seek, because from here it is carried out at once.
    pendingSeekUs = TimeMicros(-1)

    // Whole seconds of the time we're seeking to.
    val wholeSeconds = (seekUs.toMillis() / 1000).toInt()
    // The part below the whole second, in us.
    val remainderUs = seekUs - TimeMillis((wholeSeconds * 1000).toLong()).toMicros()

    // Each whole second maps to one adapter position, shifted by one, and the sub-second rest
    // becomes a pixel offset. For 2,500,000 us, wholeSeconds is 2, remainderUs is 500,000 and
    // position is 3.
    val offset = (remainderUs / currentAdapter.secondsPerPixel() / TimeMillis(1000).toMicros()).toInt()
    val position = wholeSeconds + 1
    (recyclerView.layoutManager as LinearLayoutManager)
        .scrollToPositionWithOffset(position, offset)
  }

  override fun setVideo(file: V2File, startUs: TimeMicros, endUs: TimeMicros, videoDurationUs: TimeMicros) {
    // Until the real duration is known, the third argument is capped at endUs.
    rangeView.setRange(startUs, endUs, videoDurationUs.value.coerceAtMost(endUs.value))
    setUILoading(true)

    // Disposing first stops an older extraction from replacing the adapter of a newer video.
    subscription?.dispose()
    subscription = extractDuration(file, context)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
          timber.log.Timber.log(3, "got duration=${result.value}us")

          // measuredWidth may still be 0 here; onMeasure passes the real width through updateWidth
          // later.
          adapter = TimelineAdapter(file, result.toMillis(), measuredWidth, endUs - startUs)
          recyclerView.adapter = adapter

          // If the real duration ends before endUs, the range shrinks to end at the duration.
          if (result < endUs) {
            rangeView.setRange(startUs, result, videoDurationUs.value.coerceAtMost(result.value))
          }
          rangeView.setVideoDurationUs(result)

          onSelectionUpdated()
          // This runs after the adapter is assigned, so seekTo scrolls instead of storing the seek
          // again.
          applyPendingSeek()

          setUILoading(false)
        }, DurationErrorLogger)
  }

  override fun setSelection(startUs: TimeMicros, endUs: TimeMicros) {
    // The RangeView holds only the selection length, from 0 to endUs minus startUs. The absolute
    // start comes from scrolling to startUs.
    rangeView.setSelection(0L, endUs - startUs)
    seekTo(startUs)
    onSelectionUpdated()
  }

  override val startTimeUs: TimeMicros get() {
    val currentAdapter = adapter
    return if (currentAdapter != null) {
      // The pixel offset times 1000 is read as milliseconds and then scaled by secondsPerPixel;
      // 150 px becomes TimeMillis(150000) before scaling.
      val scrollOffsetMs = (recyclerView.computeHorizontalScrollOffset() * 1000).toLong()
      TimeMillis(scrollOffsetMs).toMicros() * currentAdapter.secondsPerPixel()
    } else {
      TimeMicros(0)
    }
  }

  /**
   * The end time is the scroll-derived start plus the selection length held by the RangeView.
   */
  override val endTimeUs: TimeMicros get() = startTimeUs + TimeMicros(rangeView.getEndUs())

  override val selectionChangedEvents: Observable<Unit> get() =
      Observable.merge(scrollSubject, rangeView.getSelectionChangedEvents().doOnNext { onSelectionUpdated() })

  private fun onSelectionUpdated(): Unit = Unit

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // From API 29 on, the full width over the recycler's vertical band is excluded from system
    // gestures, so edge drags reach the timeline.
    if (Build.VERSION.SDK_INT >= 29) {
      exclusionRect.set(0, recyclerView.top, right - left, recyclerView.bottom)
      systemGestureExclusionRects = exclusionRects
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    val currentAdapter = adapter
    if (currentAdapter != null) {
      // Keeps the adapter in step with the new width and retries a seek that was stored before.
      currentAdapter.updateWidth(measuredWidth)
      applyPendingSeek()
    }
  }

  private fun setUILoading(loading: Boolean) {
    // isInvisible hides the range but keeps its layout space.
    rangeView.isInvisible = loading

    loader.setVisible(loading)
  }

  /**
   * Errors are only logged; setUILoading(false) is not called, so the loader stays visible.
   */
  private object DurationErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      timber.log.Timber.e(t, "Unable to extract video duration")
    }
  }
}
