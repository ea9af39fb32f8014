package co.v2.feat.texteditor

import android.view.View
import io.reactivex.Observable

/** Keyboard heights over this view's window; see [co.v2.feat.login.KeyboardSizeProvider]. */
internal fun View.KeyboardSizeProvider(): Observable<Int> = co.v2.feat.login.KeyboardSizeProvider(this)
