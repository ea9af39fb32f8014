/*
 * Wraps another item decoration so it acts only on positions that pass the predicate. Matching
 * rows get the wrapped decoration's offsets and the rest get empty ones. Its drawing is clipped
 * away from rows that don't match, and rows with no adapter position count as not matching.
 */
package co.v2.feat.feed

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.Region
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/** Applies [decoration] only to the rows whose adapter position passes [appliesTo]. */
class FeedItemDecoration(
    private val decoration: RecyclerView.ItemDecoration,
    private val appliesTo: (Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && appliesTo(position)) {
            decoration.getItemOffsets(outRect, view, parent, state)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val saveCount = c.save()
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !appliesTo(position)) {
                // Each excluded row's area, including margins and decoration offsets and shifted
                // by its animation translation, is cut from the clip so the wrapped onDraw cannot
                // paint there.
                parent.getDecoratedBoundsWithMargins(child, bounds)
                bounds.offset(child.translationX.roundToInt(), child.translationY.roundToInt())
                c.clipRect(bounds, Region.Op.DIFFERENCE)
            }
        }
        decoration.onDraw(c, parent, state)
        // Restoring to the saved count drops all the DIFFERENCE clips, so later drawing is not
        // clipped.
        c.restoreToCount(saveCount)
    }
}
