/*
 * Scrolls the list one item forward every durationMs milliseconds and wraps to the first item
 * after the last. A timer waits on the computation scheduler, advances on the main thread, then
 * reschedules itself, with one timer held in autoAdvanceDisposable. The timer starts on window
 * attach and activity start, and stops on detach and activity stop. When disableOnScroll is set, a
 * user drag stops it permanently.
 */
package co.v2.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.talrolor.R
import co.v2.reporting.ErrorReporter
import co.v2.util.LifecycleObserverBuilder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max

class AutoAdvanceRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0): RecyclerView(context, attrs, defStyle) {

  /**
   * The duration and disableOnScroll XML attributes override both defaults when given.
   */
  private var durationMs = 5000
  private var disableOnScroll = true
  private var autoAdvanceDisposable: Disposable? = null
  private var userScrolling = false
  private val gestureDetectorLazy = lazy {
    GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
      override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        // A move of more than 50 px between two scroll events counts as user scrolling. Nothing in
        // this class clears userScrolling afterwards, so auto-advance stays off from then on.
        if (max(abs(distanceX), abs(distanceY)) > 50) {
          userScrolling = true
          autoAdvanceDisposable?.dispose()
        }
        return super.onScroll(e1, e2, distanceX, distanceY)
      }
    })
  }

  init {
    attrs?.let { context.obtainStyledAttributes(it, R.styleable.AutoAdvanceRecyclerView) }?.let {
      try {
        durationMs = it.getInt(R.styleable.AutoAdvanceRecyclerView_duration, 5000)
        disableOnScroll = it.getBoolean(R.styleable.AutoAdvanceRecyclerView_disableOnScroll, true)
      }
      finally {
        it.recycle()
      }
    }

    LifecycleObserverBuilder().let {
      it.setOnStartHandler {
        // It restarts only when attached and no timer is pending, so an activity start does not
        // reset a running countdown.
        if (isAttachedToWindow && (autoAdvanceDisposable == null || autoAdvanceDisposable?.isDisposed == true)) {
          scheduleAutoAdvance()
        }
      }
      it.setOnStopHandler { autoAdvanceDisposable?.dispose() }

      it.observeView(this)
    }
  }

  private fun scheduleAutoAdvance() {
    if (userScrolling) {
      return
    }
    autoAdvanceDisposable?.dispose()
    autoAdvanceDisposable = io.reactivex.Observable.timer(durationMs.toLong(), TimeUnit.MILLISECONDS)
      .subscribeOn(Schedulers.computation())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        advanceItem()
        scheduleAutoAdvance()
      }, {
        ErrorReporter
      })
  }

  private val gestureDetector get() = gestureDetectorLazy.value

  private fun advanceItem() {
    val adapter = adapter
    var layoutManger: LinearLayoutManager? = null
    // GridLayoutManager extends LinearLayoutManager. Any other manager yields null, and then no
    // scroll happens.
    fun getLayoutManager(): LinearLayoutManager? = layoutManger ?: layoutManager.let {
      layoutManger = when(it) {
        is LinearLayoutManager -> it
        is GridLayoutManager -> it
        else -> {
          ErrorReporter
          null
        }
      }
      layoutManger
    }

    fun scrollTo(position: Int) {
      // Posting defers the scroll to a later main-loop pass and skips it if the view has detached
      // by then.
      postDelayed({
        if (isAttachedToWindow) {
          smoothScrollToPosition(position)
        }
      },0)
    }

    getLayoutManager()?.let { manager ->
      manager.findFirstVisibleItemPosition().let { position ->
        adapter?.let {
          // With 4 items and first visible position 1 this goes to 2, and at position 3 it wraps
          // to 0. A position of -1 always ends at 0.
          scrollTo(if (position < (it.itemCount - 1)) {
            position + 1
          }
          else {
            0
          })
        }
      }
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    scheduleAutoAdvance()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    autoAdvanceDisposable?.dispose()
  }

  override fun onTouchEvent(e: MotionEvent?): Boolean {
    // Gestures are watched only until the first qualifying drag, and the timer is already stopped
    // by then.
    if (disableOnScroll && !userScrolling) {
      gestureDetector.onTouchEvent(e)
    }

    return super.onTouchEvent(e)
  }
}
