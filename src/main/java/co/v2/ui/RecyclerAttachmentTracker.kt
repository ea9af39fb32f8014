package co.v2.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the list a screen shows while the screen is attached, and nothing after: `attach(null)`
 * on detach drops the reference, so a detached screen does not keep its list alive.
 */
class RecyclerAttachmentTracker {
    var recyclerView: RecyclerView? = null
        private set

    fun attach(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
    }
}
