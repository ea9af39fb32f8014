package co.v2.feat.soundsearch

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import io.reactivex.Observable

/**
 * Keyboard heights over the window of the activity this context belongs to (see
 * [co.v2.feat.login.KeyboardSizeProvider]); throws IllegalStateException when it belongs to none.
 */
internal val Context.keyboardSizeProvider: Observable<Int>
    get() {
        var ctx: Context = this
        while (ctx !is Activity) {
            ctx = (ctx as? ContextWrapper)?.baseContext ?: throw IllegalStateException("No activity for $this")
        }
        return co.v2.feat.login.KeyboardSizeProvider(ctx.window.decorView)
    }
