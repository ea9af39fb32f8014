package co.v2.feat.register

import android.view.View
import io.reactivex.Observable

/** Builds, when invoked, the keyboard heights over [view]'s window; see [co.v2.feat.login.KeyboardSizeProvider]. */
internal class KeyboardSizeProvider(private val view: View) : () -> Observable<Int> {
    override fun invoke(): Observable<Int> = co.v2.feat.login.KeyboardSizeProvider(view)
}
