package co.v2.feat.home

import android.view.View
import co.v2.util.LifecycleObserverBuilder

/** The builder's handlers under the short names the home screen uses. */
internal fun LifecycleObserverBuilder.onStart(handler: () -> Unit) = setOnStartHandler(handler)

internal fun LifecycleObserverBuilder.onStop(handler: () -> Unit) = setOnStopHandler(handler)

internal fun LifecycleObserverBuilder.observe(view: View) = observeView(view)
