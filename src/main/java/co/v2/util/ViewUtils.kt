package co.v2.util

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.appcompat.app.AppCompatActivity
import co.talrolor.R

/** The view helpers above, in call form for callers that pass the view. */
object ViewUtils {
    fun dp(view: View, dp: Number): Float = view.dpToPx(dp)

    fun getColor(view: View, @ColorRes res: Int): Int = view.color(res)

    fun getDimension(view: View, @DimenRes dimenRes: Int): Float = view.getDimension(dimenRes)

    fun getDimensionPixelSize(view: View, @DimenRes res: Int): Int = view.dimenPx(res)

    fun inflate(parent: ViewGroup, @LayoutRes layout: Int): View = parent.inflate(layout)

    fun findActivity(view: View): AppCompatActivity = view.findActivity()

    fun requireActivity(view: View): AppCompatActivity = view.requireActivity()

    /** Sets the text, hiding the view while there is none. */
    fun bindText(view: TextView, text: CharSequence?) {
        view.text = text
        view.isVisible = !text.isNullOrEmpty()
    }

    /** Draws the view through a hardware layer while it is animated, and directly again after. */
    fun setAnimating(view: View, animating: Boolean) {
        view.setLayerType(if (animating) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
    }

    fun showLoading(view: View, loading: Boolean) = view.showLoading(loading)

    fun setLoading(view: View, loading: Boolean) = view.showLoading(loading)
}

/** Makes the top bar's back button (`back_button`) go back in the activity. */
fun View.setTopBarBackAction() {
    val activity = findActivity()
    findViewById<View?>(R.id.back_button)?.setOnClickListener { activity.onBackPressed() }
}
