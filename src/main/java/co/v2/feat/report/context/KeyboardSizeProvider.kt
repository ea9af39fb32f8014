package co.v2.feat.report.context

import android.view.View
import io.reactivex.Observable

/** Keyboard heights over [view]'s window; see [co.v2.feat.login.KeyboardSizeProvider]. */
internal fun KeyboardSizeProvider(view: View): Observable<Int> = co.v2.feat.login.KeyboardSizeProvider(view)
