package app.ui.util

import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapePath

class ThumbnailCornerSize(
    private val edgeOffset: Float,
    private val notchRadius: Float,
    private val px: Int,
    private val minHeight: Float
) : EdgeTreatment() {
    override fun getEdgePath(width: Float, height: Float, radius: Float, shapePath: ShapePath) {
        // semicircular notch near the end of the edge, widened by px on each side
        val cx = width - edgeOffset - notchRadius
        val left = cx - px
        val top = minHeight / -2 - px
        val right = width - edgeOffset + px
        val bottom = minHeight / 2 + px

        // Draws the upper half of the oval from its left end to its right end. Example:
        // notchRadius 10, px 2, minHeight 20 gives an oval 14 wide and 24 tall.
        shapePath.addArc(left, top, right, bottom, 180f, -180f)
    }
}
