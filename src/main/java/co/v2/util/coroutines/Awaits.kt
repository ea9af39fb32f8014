package co.v2.util.coroutines

import android.view.Choreographer
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlin.coroutines.resume

/** Suspends until the next frame is drawn by the choreographer. */
suspend fun awaitFrame() {
    suspendCancellableCoroutine<Unit> { cont ->
        val callback = Choreographer.FrameCallback { if (cont.isActive) cont.resume(Unit) }
        Choreographer.getInstance().postFrameCallback(callback)
        cont.invokeOnCancellation { Choreographer.getInstance().removeFrameCallback(callback) }
    }
}

/** Waits at least [ms] milliseconds, then for the next frame, so what follows starts on a frame. */
suspend fun View.delayFrames(ms: Long) {
    kotlinx.coroutines.delay(ms)
    awaitFrame()
}

/** Suspends until the view is attached to a window; at once if it is. */
suspend fun View.awaitAttached() {
    if (isAttachedToWindow) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                removeOnAttachStateChangeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        }
        addOnAttachStateChangeListener(listener)
        cont.invokeOnCancellation { removeOnAttachStateChangeListener(listener) }
    }
}

/** Suspends until the view's next layout pass. */
suspend fun View.awaitNextLayout() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, l: Int, t: Int, r: Int, b: Int, ol: Int, ot: Int, or: Int, ob: Int) {
                removeOnLayoutChangeListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        addOnLayoutChangeListener(listener)
        cont.invokeOnCancellation { removeOnLayoutChangeListener(listener) }
    }
}

/**
 * Suspends until the view is laid out with no layout pending; when it already is, only yields
 * (so a caller's loop stays cancellable).
 */
suspend fun View.awaitLayout() {
    if (isLaidOut && !isLayoutRequested) {
        yield()
        return
    }
    awaitNextLayout()
}

suspend fun View.awaitLaidOut() = awaitLayout()

/** Suspends until the view tree is about to draw its next frame. */
suspend fun View.awaitDraw() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
                if (cont.isActive) cont.resume(Unit)
                return true
            }
        }
        viewTreeObserver.addOnPreDrawListener(listener)
        cont.invokeOnCancellation { if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(listener) }
        invalidate()
    }
}

/** Suspends until the view has settled: a list stops scrolling, any other view is laid out. */
suspend fun View.idle() {
    if (this is RecyclerView) awaitScrollIdle(false) else awaitLayout()
}

/** Suspends until the list's scroll state [matches] (at once if [immediate] and it already does). */
private suspend fun RecyclerView.awaitScrollState(immediate: Boolean, matches: (Int) -> Boolean) {
    if (immediate && matches(scrollState)) return
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (matches(newState)) {
                    removeOnScrollListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }
        addOnScrollListener(listener)
        cont.invokeOnCancellation { removeOnScrollListener(listener) }
    }
}

/**
 * Suspends until the list is idle; with [requireScroll] it first waits for a scroll to happen,
 * otherwise it returns at once when the list is not scrolling.
 */
suspend fun RecyclerView.awaitScrollIdle(requireScroll: Boolean) {
    if (requireScroll) awaitScrollStart()
    awaitScrollState(immediate = true) { it == RecyclerView.SCROLL_STATE_IDLE }
}

/** Suspends until the list starts scrolling (dragged or flung). */
suspend fun RecyclerView.awaitScrollStart() {
    awaitScrollState(immediate = false) { it != RecyclerView.SCROLL_STATE_IDLE }
}

/** Suspends until the list scrolls towards later items (content moving up). */
suspend fun RecyclerView.awaitDownwardFocus() {
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0) {
                    removeOnScrollListener(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }
        addOnScrollListener(listener)
        cont.invokeOnCancellation { removeOnScrollListener(listener) }
    }
}

/** Suspends until the adapter's data changes next (any kind of change). */
suspend fun RecyclerView.Adapter<*>.awaitDataChange() {
    suspendCancellableCoroutine<Unit> { cont ->
        val observer = object : RecyclerView.AdapterDataObserver() {
            fun done() {
                unregisterAdapterDataObserver(this)
                if (cont.isActive) cont.resume(Unit)
            }

            override fun onChanged() = done()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = done()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) = done()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = done()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = done()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = done()
        }
        registerAdapterDataObserver(observer)
        cont.invokeOnCancellation { unregisterAdapterDataObserver(observer) }
    }
}

/** Suspends until the adapter has data: at once when it has items, else until its next change. */
suspend fun RecyclerView.Adapter<*>.awaitLoaded() {
    if (itemCount == 0) awaitDataChange()
}

/**
 * Waits until the adapter holds [position], then jumps [recyclerView] there and waits for the
 * layout that shows it.
 */
suspend fun RecyclerView.Adapter<*>.awaitScrollTo(recyclerView: RecyclerView, position: Int) {
    while (itemCount <= position) awaitDataChange()
    recyclerView.scrollToPosition(position)
    recyclerView.awaitNextLayout()
}

/** Jumps to [position] and waits for the layout that shows it, unless [scope] is detached. */
suspend fun RecyclerView.scrollToPosition(position: Int, scope: View) {
    if (!scope.isAttachedToWindow) return
    scrollToPosition(position)
    awaitNextLayout()
}

/** Smooth-scrolls to [position]. */
fun RecyclerView.scrollTo(position: Int) = smoothScrollToPosition(position)

/** Smooth-scrolls to [position] and suspends until the list comes to rest. */
suspend fun RecyclerView.smoothScrollToAndAwait(position: Int) {
    smoothScrollToPosition(position)
    awaitFrame()
    awaitScrollIdle(false)
}

/** Expands the app bar and smooth-scrolls the list to its first item, suspending until at rest. */
suspend fun RecyclerView.smoothScrollToTop(appBar: AppBarLayout?) {
    appBar?.setExpanded(true, true)
    smoothScrollToAndAwait(0)
}

suspend fun RecyclerView.scrollListToTop(appBar: AppBarLayout?) = smoothScrollToTop(appBar)

/** The adapter position of the first (partly) visible item, or NO_POSITION. */
fun RecyclerView.LayoutManager.firstVisiblePosition(): Int = when (this) {
    is LinearLayoutManager -> findFirstVisibleItemPosition()
    is StaggeredGridLayoutManager -> findFirstVisibleItemPositions(null).minOrNull() ?: RecyclerView.NO_POSITION
    else -> if (childCount > 0) getPosition(getChildAt(0)!!) else RecyclerView.NO_POSITION
}
