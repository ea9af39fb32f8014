package co.v2.feat.feed

import android.view.View
import android.view.ViewGroup

/**
 * Callback that ignores the view it is handed.
 */
internal class NoOpItemClickListener(id: Long) : f.c.a.a.e_2 {
    /**
     * Does nothing; the id, view, position and parent are all ignored.
     */
    override fun a(view: View, position: Int, parent: ViewGroup?) {
    }
}
