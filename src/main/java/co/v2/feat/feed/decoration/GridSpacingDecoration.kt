/*
 * Spreads a fixed pixel gap over the cells of each grid row so every cell loses the same width,
 * and puts the gap below each cell.
 */
package co.v2.feat.feed.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps of [spacingDp] between the cells of a grid with [spanCount] columns. */
class GridSpacingDecoration(
    context: Context,
    private val spanCount: Int,
    spacingDp: Int = 1
) : RecyclerView.ItemDecoration() {
    /**
     * The dp value is converted to pixels and truncated; for example, 1dp at density 2.625 gives
     * 2px.
     */
    private val spacing = (spacingDp * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // For example, with 3 columns and a 3px gap, columns 0, 1 and 2 get left/right offsets of
        // 0/2, 1/1 and 2/0, so each cell loses 2px and each gap between columns is 3px.
        outRect.left = column * spacing / spanCount
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = spacing
    }
}
