package co.v2.feat.feed

import android.view.View
import android.view.ViewGroup

/**
 * Callback that ignores the view it is handed.
 */
internal class NoOpItemLongClickListener(id: Long) : androidx.asynclayoutinflater.view.AsyncLayoutInflater.OnInflateFinishedListener {
    /**
     * Does nothing; the id, view, position and parent are all ignored.
     */
    override fun onInflateFinished(view: View, position: Int, parent: ViewGroup?) {
    }
}
