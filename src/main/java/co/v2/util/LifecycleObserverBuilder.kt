/*
 * Collects optional callbacks for start, stop, pause, resume and destroy, and registers an
 * observer that forwards each event to them. The observer holds the builder and reads the handler
 * only when the event arrives. So a handler set after subscribing still runs, and an unset one is
 * skipped. subscribe attaches to a given Lifecycle and returns a Disposable that removes the
 * observer. observeView follows the activity of a view while the view is attached.
 */
package co.v2.util

import io.reactivex.disposables.Disposable

class LifecycleObserverBuilder {
  private var onStartHandler: (() -> Unit)? = null
  private var onStopHandler: (() -> Unit)? = null
  private var onPauseHandler: (() -> Unit)? = null
  private var onResumeHandler: (() -> Unit)? = null
  private var onDestroyHandler: (() -> Unit)? = null

  fun setOnDestroyHandler(onDestroyHandler: () -> Unit) {
    this.onDestroyHandler = onDestroyHandler
  }

  fun setOnPauseHandler(onPauseHandler: () -> Unit) {
    this.onPauseHandler = onPauseHandler
  }

  fun setOnResumeHandler(onResumeHandler: () -> Unit) {
    this.onResumeHandler = onResumeHandler
  }

  fun setOnStartHandler(onStartHandler: () -> Unit) {
    this.onStartHandler = onStartHandler
  }

  fun setOnStopHandler(onStopHandler: () -> Unit) {
    this.onStopHandler = onStopHandler
  }

  fun subscribe(lifecycle: androidx.lifecycle.Lifecycle): Disposable {
    val observer = BuiltLifecycleObserver(this)
    lifecycle.addObserver(observer)
    // Disposing the returned handle removes the observer; until then the lifecycle keeps calling
    // it.
    return Subscription(lifecycle, observer)
  }

  fun observeView(view: android.view.View) {
    // The observer's lifecycle is detached when the view leaves its window. No handle is returned
    // to stop it sooner.
    BuiltLifecycleObserver(this).observeView(view)
  }

  private class Subscription(private var lifecycle: androidx.lifecycle.Lifecycle?, private var observer:
    BuiltLifecycleObserver?): Disposable {
    override fun isDisposed(): Boolean = observer == null || lifecycle == null
    override fun dispose() {
      // A second dispose is a no-op, since the first one clears both references.
      if (isDisposed()) {
        return
      }

      val observer = observer ?: throw IllegalStateException()
      val lifecycle = lifecycle ?: throw IllegalStateException()
      lifecycle.removeObserver(observer)
      this.observer = null
      this.lifecycle = null
    }
  }

  private class BuiltLifecycleObserver(builder: LifecycleObserverBuilder): AttachableLifecycleObserver() {
    private val builder = builder

    @Suppress("unused")
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    fun onStart() {
      builder.onStartHandler?.invoke()
    }

    @Suppress("unused")
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
    fun onStop() {
      builder.onStopHandler?.invoke()
    }

    @Suppress("unused")
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
    fun onPause() {
      builder.onPauseHandler?.invoke()
    }

    @Suppress("unused")
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_RESUME)
    fun onResume() {
      builder.onResumeHandler?.invoke()
    }

    @Suppress("unused")
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
      builder.onDestroyHandler?.invoke()
    }
  }
}
