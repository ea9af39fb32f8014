/*
 * Hosts a FixedTimelineView with cancel and accept buttons for adjusting an overlay's timing,
 * implementing OverlayTimerContract. bindTimeline hands the timeline a file and an overlay, and
 * the change and commit streams come straight from the timeline. getResult completes on the first
 * click of either button: cancel gives an empty Resource, accept gives the timeline's current
 * state. Child views are looked up lazily through a shared cache. On Android Q and later,
 * measuring lifts the timeline above the mandatory gesture inset, and layout excludes its strip
 * from system gestures.
 */
package co.v2.feat.overlaytimer

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import co.v2.feat.overlaytimer.contract.OverlayTimerContract
import co.v2.feat.overlaytimer.ui.FixedTimelineView
import co.v2.resources.R
import co.v2.model.creation.V2Overlay
import co.v2.playback.V2File
import co.v2.playback.V2Timeline
import co.v2.ui.Resource

import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.Single

import java.util.HashMap

import com.jakewharton.rxbinding3.view.clicks
import co.v2.views.ViewUtils

class OverlayTimerView constructor(
  context: Context,
  attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), OverlayTimerContract {

  /**
   * Created on first lookup and maps view ids to found views, so findViewById runs once per id.
   */
  private var viewCache: HashMap<Int, View>? = null

  private val gestureRect = Rect()
  /**
   * Wraps the single gestureRect, so onLayout only mutates the rect and passes the same list each
   * time.
   */
  private val gestureExclusionRects = listOf(gestureRect)

  /**
   * Binds only when the first timeline entry is a V2File.FileFile; other file kinds leave the
   * timeline unbound, and first() throws if there are no entries.
   */
  override fun bindTimeline(timeline: V2Timeline, overlay: V2Overlay) {
    (timeline.entries().first().file as? V2File.FileFile)
      ?.apply {
        findCachedView<FixedTimelineView>(R.id.timeline)
          .bind(file, overlay)
      }
  }

  // Looks a view up once and keeps it for later calls.
  private fun <T : View> findCachedView(id: Int): T {
    val cache = viewCache
      ?: hashMapOf<Int, View>().apply { viewCache = this }
    @Suppress("UNCHECKED_CAST")
    return cache.getOrPut(id, { findViewById<T>(id) }) as T
  }

  override fun getChangeFinishes(): Observable<Unit> =
    findCachedView<FixedTimelineView>(R.id.timeline)
      .timingCommits

  override fun getChanges(): Observable<V2Overlay> =
    findCachedView<FixedTimelineView>(R.id.timeline)
      .getTimingChanges()

  /**
   * Emits once, for whichever button is clicked first; later clicks are ignored.
   */
  override fun getResult(): Single<Resource<V2Overlay>> =
    Observable.merge(
      findCachedView<TextView>(R.id.cancel_button).clicks()
        .map(EmptyResultFunction.instance),
      findCachedView<TextView>(R.id.accept_button).clicks()
        .map {
          // Reads the timeline state at the moment of the accept click, not when getResult is
          // called.
          Resource(
            findCachedView<FixedTimelineView>(R.id.timeline)
              .getCurrentState()
          )
        }
    ).firstOrError()

  override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
    super.onLayout(changed, l, t, r, b)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Exclude the timeline strip from system gestures.
      gestureRect.set(0, findCachedView<FixedTimelineView>(R.id.timeline).top, width, findCachedView<FixedTimelineView>(R.id.timeline).bottom)
      systemGestureExclusionRects = gestureExclusionRects
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      // Keep the timeline clear of the mandatory system gesture inset at the bottom.
      val timelineView = findCachedView<FixedTimelineView>(R.id.timeline)
      val timelineParams = timelineView.layoutParams as ConstraintLayout.LayoutParams
      val insets = ViewUtils.getWindowInsets(this)
      val bottomInset = insets
        ?.mandatorySystemGestureInsets?.bottom
        ?: 0
      // Uses the larger of the left margin and the inset: left 16 with inset 48 gives 48, and with
      // no insets it gives 16.
      timelineParams.bottomMargin = timelineParams.leftMargin.coerceAtLeast(bottomInset)
      timelineView.layoutParams = timelineParams
    }
  }

  private class EmptyResultFunction : Function<Unit, Resource<V2Overlay>> {
    override fun apply(t: Unit): Resource<V2Overlay> =
      Resource.empty()

    companion object {
      // One shared instance, reused by every getResult call.
      val instance = EmptyResultFunction()
    }
  }
}
