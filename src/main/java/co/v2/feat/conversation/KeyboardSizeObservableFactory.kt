package co.v2.feat.conversation

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.Observable

/**
 * Builds the stream of soft keyboard heights over [view]'s window: the part of the root view that
 * the visible window frame no longer covers, emitted on each layout when it changes.
 */
class KeyboardSizeObservableFactory(private val view: View) : () -> Observable<Int> {
    override fun invoke(): Observable<Int> = Observable.create<Int> { emitter ->
        val frame = Rect()
        var last = -1
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val root = view.rootView
            root.getWindowVisibleDisplayFrame(frame)
            val height = (root.height - frame.bottom).coerceAtLeast(0)
            if (height != last) {
                last = height
                emitter.onNext(height)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        emitter.setCancellable { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }.distinctUntilChanged()
}
