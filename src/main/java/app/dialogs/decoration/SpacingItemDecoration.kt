/*
 * Spaces items set side by side: the first gets edgeSpacing on its left, the last gets it on its
 * right, and inner edges get half of spacing each.
 */
package app.dialogs.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(private val spacing: Int, private val edgeSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter ?: return

        outRect.left = if (position == 0) edgeSpacing else spacing / 2
        // A single item is both first and last, so it gets edgeSpacing on both sides.
        outRect.right = if (position == adapter.itemCount - 1) edgeSpacing else spacing / 2
    }
}
