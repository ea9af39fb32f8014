package co.v2.util.coroutines

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import co.v2.util.findActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.d3
import kotlinx.coroutines.g1
import kotlinx.coroutines.h2

class ViewScope(view: View): CoroutineScope, ScopeProvider, View.OnAttachStateChangeListener, LifecycleObserver {
  private var job = d3.b()
  override val coroutineContext: CoroutineContext
    get() = g1.c() + job

  /**
   * A cancelled job stays cancelled, so reattaching after a detach swaps in a new one;
   * coroutineContext is read on each use and picks it up.
   */
  override fun onViewAttachedToWindow(view: View) {
    if (job.isCancelled) {
      job = d3.b()
    }

    job.start()
  }

  override fun onViewDetachedFromWindow(view: View) {
    h2.d(job)
  }

  @Suppress("unused")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    h2.d(job)
  }

  init {
    view.addOnAttachStateChangeListener(this)
    // The view must belong to an activity, and the scope also ends when that activity is
    // destroyed.
    view.findActivity().lifecycle.addObserver(this)
    if (view.isAttachedToWindow) {
      job.start()
    }
  }
}
