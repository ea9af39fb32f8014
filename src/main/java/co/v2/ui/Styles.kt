package co.v2.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Property
import android.view.MotionEvent
import android.view.View
import android.view.WindowInsets
import android.widget.CompoundButton
import androidx.core.graphics.ColorUtils as AndroidColorUtils
import androidx.core.view.ViewCompat
import co.v2.feat.feed.RenderMode
import com.jakewharton.rxbinding3.widget.checkedChanges
import io.reactivex.Observable

/** How a screen wants the system bars: drawn over ([immersive]) or beside its content, with light or dark icons. */
class SystemUiStyle(val layoutBehindBars: Boolean, val lightStatusBar: Boolean) {
    /** The system UI visibility flags of this style. */
    val flags: Int
        get() {
            var flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            if (layoutBehindBars) flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (lightStatusBar) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            return flags
        }

    companion object {
        /** Content behind the bars, light (white) bar icons over it. */
        fun immersive() = SystemUiStyle(layoutBehindBars = true, lightStatusBar = false)

        /** Content beside the bars, dark icons on a light bar. */
        fun standard() = SystemUiStyle(layoutBehindBars = false, lightStatusBar = true)
    }
}

/** Applies [style] to the window this view is in. */
@Suppress("DEPRECATION")
fun View.applySystemUiStyle(style: SystemUiStyle) {
    rootView.systemUiVisibility = style.flags
}

fun applyViewStyle(view: View, style: SystemUiStyle) = view.applySystemUiStyle(style)

object ColorUtils {
    /** [color] with its alpha set to [alpha] (0–1): `withAlpha(0xFF336699, 0.5f)` gives 0x80336699. */
    fun withAlpha(color: Int, alpha: Float): Int = AndroidColorUtils.setAlphaComponent(color, (alpha.coerceIn(0f, 1f) * 255).toInt())

    /** [color] faded to [alpha] (0–1), as a faint separator or overlay of that colour. */
    fun fadeColor(color: Int, alpha: Float): Int = withAlpha(color, alpha)

    /** Whether white text reads better than black on [color] (luminance below one half). */
    fun isDarkColor(color: Int): Boolean = AndroidColorUtils.calculateLuminance(color or Color.BLACK) < 0.5
}

object ViewProperties {
    /** scaleX and scaleY together, for scaling a view uniformly with one animator. */
    val SCALE: Property<View, Float> = object : Property<View, Float>(Float::class.java, "scale") {
        override fun get(view: View): Float = view.scaleX

        override fun set(view: View, value: Float) {
            view.scaleX = value
            view.scaleY = value
        }
    }
}

object WindowInsetsHelper {
    /** Passes [insets] on to each child of [view], which the caller then consumes. */
    fun apply(view: View, insets: WindowInsets) {
        if (view is android.view.ViewGroup) {
            for (i in 0 until view.childCount) view.getChildAt(i).dispatchApplyWindowInsets(WindowInsets(insets))
        }
    }
}

/** Shrinks the view a little while it is pressed, as touch feedback. */
@SuppressLint("ClickableViewAccessibility")
fun applyPressFeedback(view: View) {
    view.setOnTouchListener { v, event ->
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).start()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100L).start()
        }
        false
    }
}

/** The render mode the grid toggle asks for on each change: checked is the grid, unchecked the list. */
fun CompoundButton.changeTagCheckedEvents(): Observable<RenderMode> =
    checkedChanges().skipInitialValue().map { checked -> if (checked) RenderMode.Grid else RenderMode.List }

val View.isRtl: Boolean
    get() = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL

@JvmName("isRtlLayout")
fun View.isRtl(): Boolean = isRtl
