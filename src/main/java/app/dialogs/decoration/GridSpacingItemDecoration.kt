/*
 * Pads grid cells laid out row by row in spanCount columns by adapter position. The first row gets
 * edgeSpacing on top, the last row gets edgeSpacing below, and other rows get spacing below. Inner
 * column edges each get half of spacing, so neighbouring cells sit spacing apart. The outermost
 * columns get no offset on their outer side.
 */
package app.dialogs.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int, private val edgeSpacing: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps its offsets unchanged.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val adapter = parent.adapter ?: return

        if (position < spanCount) {
            outRect.top = edgeSpacing
        }
        val itemCount = adapter.itemCount
        // A full last row holds spanCount items
        val lastRowSize = if (itemCount % spanCount == 0) spanCount else itemCount % spanCount
        if (position >= itemCount - lastRowSize) {
            outRect.bottom = edgeSpacing
        } else {
            outRect.bottom = spacing
        }

        val column: Int = position % spanCount
        if (column != 0) {
            outRect.left = spacing / 2
        }
        if (column != spanCount - 1) {
            outRect.right = spacing / 2
        }
    }
}
