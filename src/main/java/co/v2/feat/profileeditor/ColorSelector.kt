package co.v2.feat.profileeditor

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.v2.model.ColorScheme

/** Even horizontal gaps of 8dp between the colour scheme swatches. */
class ColorSelectorDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val gap = (8 * context.resources.displayMetrics.density).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = gap / 2
        outRect.right = gap / 2
    }
}

/** Colours the swatch row for the selected scheme and scrolls that scheme into view. */
object ColorSelectorBinder {
    fun bind(selector: RecyclerView, colorScheme: ColorScheme) {
        selector.setBackgroundColor(colorScheme.background)
        val adapter = selector.adapter as? ColorSchemeAdapter ?: return
        val index = adapter.schemes.indexOf(colorScheme)
        if (index >= 0) selector.smoothScrollToPosition(index)
    }
}
