package co.v2.feat.conversation

import android.view.View
import io.reactivex.Observable

/** Builds, when invoked, the keyboard heights over [view]'s window; see [co.v2.feat.login.KeyboardSizeProvider]. */
class KeyboardSizeObservableFactory(private val view: View) : () -> Observable<Int> {
    override fun invoke(): Observable<Int> = co.v2.feat.login.KeyboardSizeProvider(view)
}
