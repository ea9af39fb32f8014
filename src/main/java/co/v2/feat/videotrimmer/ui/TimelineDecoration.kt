package co.v2.feat.videotrimmer.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** One pixel (density-scaled) of gap after each cell of the trimmer strip. */
internal class TimelineDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = context.resources.displayMetrics.density.toInt().coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, gap, 0)
    }
}
