/*
 * Keeps a lifecycle observer attached to at most one Lifecycle at a time, taken from an activity
 * or from the activity hosting a view. Observing a new lifecycle detaches the old one first. For a
 * view, each attach to a window subscribes to the current activity and each detach unsubscribes.
 */
package co.v2.util

abstract class AttachableLifecycleObserver: androidx.lifecycle.LifecycleObserver {
  private var lifecycle: androidx.lifecycle.Lifecycle? = null

  private fun observeLifecycle(lifecycle: androidx.lifecycle.Lifecycle) {
    detachLifecycle()
    this.lifecycle = lifecycle
    lifecycle.addObserver(this)
  }

  fun observeActivity(activity: android.app.Activity) {
    // The activity must be an AppCompatActivity, or this cast throws ClassCastException.
    observeLifecycle((activity as androidx.appcompat.app.AppCompatActivity).lifecycle)
  }

  fun observeView(view: android.view.View) {
    view.addOnAttachStateChangeListener(object: android.view.View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(view: android.view.View?) {
        if (view == null) {
          return
        }

        try {
          observeActivity(view.findActivity())
        }
        catch (e: IllegalStateException) {
          // Outside the layout editor a missing activity is rethrown; in edit mode it is only
          // logged.
          if (!view.isInEditMode) {
            throw e
          }

          timber.log.Timber.e(e, "No activity for view? Should just be in layout preview...")
        }
      }
      override fun onViewDetachedFromWindow(view: android.view.View?) {
        detachLifecycle()
      }
    })

    if (view.isAttachedToWindow) {
      try {
        observeActivity(view.findActivity())
      }
      catch (e: IllegalStateException) {
        if (!view.isInEditMode) {
          throw e
        }

        timber.log.Timber.e(e, "No activity for view? Should just be in layout preview...")
      }
    }
  }

  fun detachLifecycle() {
    lifecycle?.removeObserver(this)
    lifecycle = null
  }
}
