package co.v2.feat.login

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable

/**
 * Emits the height in pixels of the soft keyboard over [view]'s window, 0 while it is hidden, once
 * per change. The height is what the visible window frame loses at its bottom on each global
 * layout; a loss under 15% of the root's height (system bars) counts as no keyboard.
 * The one keyboard-size stream: the other screens' keyboard-size names point here.
 */
fun KeyboardSizeProvider(view: View): Observable<Int> = Observable.create<Int> { emitter ->
    val frame = Rect()
    val observer = view.viewTreeObserver
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = view.rootView
        root.getWindowVisibleDisplayFrame(frame)
        val hidden = root.height - frame.bottom
        emitter.onNext(if (hidden > root.height * 0.15f) hidden else 0)
    }
    observer.addOnGlobalLayoutListener(listener)
    emitter.setCancellable {
        val current = if (observer.isAlive) observer else view.viewTreeObserver
        current.removeOnGlobalLayoutListener(listener)
    }
}.distinctUntilChanged()
