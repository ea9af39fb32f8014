package co.v2.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.widget.AppCompatEditText
import co.v2.playback.PlaybackView
import co.v2.ui.ResizeMode

/** The text input the body's composers build on. */
open class BaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    /** Back presses while this field has the keyboard up (the press still goes on to close it). */
    val backPressedEvents: io.reactivex.subjects.PublishSubject<Unit> = io.reactivex.subjects.PublishSubject.create()

    override fun onKeyPreIme(keyCode: Int, event: android.view.KeyEvent): Boolean {
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.action == android.view.KeyEvent.ACTION_UP) {
            backPressedEvents.onNext(Unit)
        }
        return super.onKeyPreIme(keyCode, event)
    }
}

/** The insets last dispatched to this view's window; null while the view is not attached. */
val View.rootInsets: WindowInsets?
    get() = rootWindowInsets

fun View.rootInsets(): WindowInsets? = rootWindowInsets

fun View.currentWindowInsets(): WindowInsets? = rootWindowInsets

val View.windowInsets: WindowInsets?
    get() = rootWindowInsets

/** The insets of the activity's window (its decor view); null before it is attached. */
fun Activity.windowInsets(): WindowInsets? = window.decorView.rootWindowInsets

/** Fixes how the video fills the view, or null to choose by the view's shape. */
fun PlaybackView.setForcedResizeMode(mode: ResizeMode?) {
    forcedResizeMode = mode
    requestLayout()
}

object ViewUtils {
    fun getWindowInsets(view: View): WindowInsets? = view.rootWindowInsets
}

object VideoPlaybackUtils {
    /**
     * The key a remote video (an explore asset) is loaded under in a [PlaybackView]: the same URL
     * always gives the same key, so the player is kept when it is bound again.
     */
    fun createVideoMediaSource(url: String): String = "url:" + url.hashCode().toUInt().toString(16)
}
