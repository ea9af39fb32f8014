package co.v2.feat.comments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Brings the comment row at [position] to the top of the list; with [highlight] the row then shows
 * its pressed state briefly so the eye finds it.
 */
fun RecyclerView.scrollTo(position: Int, highlight: Boolean = true) {
    val linear = layoutManager as? LinearLayoutManager
    if (linear != null) linear.scrollToPositionWithOffset(position, 0) else scrollToPosition(position)
    if (!highlight) return
    post {
        val row = findViewHolderForAdapterPosition(position)?.itemView ?: return@post
        row.isPressed = true
        row.postDelayed({ row.isPressed = false }, 600)
    }
}
