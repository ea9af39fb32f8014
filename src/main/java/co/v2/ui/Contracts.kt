package co.v2.ui

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.talrolor.R

/** A screen that can retry its failed load. */
interface ErrorHandler {
    /**
     * Retries: hides the error message and asks the screen's swipe-to-refresh (`swipe_refresh`)
     * for a refresh, as a pull would.
     */
    fun retry() {
        val view = this as? View ?: return
        view.clearError()
        view.findViewById<SwipeRefreshLayout?>(R.id.swipe_refresh)?.requestRefresh()
    }
}

/** The bottom navigation bar as the screens above it drive it. */
interface BottomBarManager {
    /** [overContent] draws the bar over full-bleed content (transparent), else on its own background. */
    fun setStyle(overContent: Boolean)
}

/** Marks an activity that does not lay its content out behind the system bars (a bubble, an editor). */
interface EditModeContext

/** Marks an activity embedded in another window (a bubble): its screens reserve no status bar space. */
interface EmbeddedActivity

/** A popup menu to show ([menuId], -1 for none) with the [payload] its items act on. */
data class MenuRequest<T>(val menuId: Int, val payload: T?)

/** A result that may be empty (for example a cancelled editor). */
class Resource<T>(val value: T?) {
    val isEmpty: Boolean
        get() = value == null

    companion object {
        fun <T> empty(): Resource<T> = Resource(null)
    }
}

/** How a press on a view is turned into a click. */
enum class ViewClickType {
    NORMAL,
    LONG,
    SINGLE_TAP
}
