/*
 * Provides a coroutine scope for a view that runs on the main dispatcher. The scope is cancelled
 * when the view detaches from its window or its activity is destroyed.
 */
package co.v2.util.coroutines

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import co.v2.util.findActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class ViewScope(view: View): CoroutineScope, ScopeProvider, View.OnAttachStateChangeListener, LifecycleObserver {
  private var job = SupervisorJob()
  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Main + job

  override fun onViewAttachedToWindow(view: View) {
    // A cancelled job cannot be restarted, so a reattach swaps in a fresh one. coroutineContext
    // reads job on each access, so later launches use the new job.
    if (job.isCancelled) {
      job = SupervisorJob()
    }

    job.start()
  }

  override fun onViewDetachedFromWindow(view: View) {
    job.cancel()
  }

  @Suppress("unused")
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    job.cancel()
  }

  init {
    view.addOnAttachStateChangeListener(this)
    view.findActivity().lifecycle.addObserver(this)
    if (view.isAttachedToWindow) {
      job.start()
    }
  }
}
