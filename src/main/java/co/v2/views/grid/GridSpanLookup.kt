package co.v2.views.grid

import android.view.ViewGroup
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The spans of the items of [adapter] (a [ConcatAdapter] or a single adapter): a section adapter
 * that is itself a [ExploreGridLayoutManager.SpanLookup] places its own items; any other item takes
 * a whole row of [spanCount] spans at its wrapped height.
 */
class GridSpanLookup(
    private val adapter: RecyclerView.Adapter<*>,
    private val spanCount: Int = 12
) : ExploreGridLayoutManager.SpanLookup {

    /** The section holding [position], with the position of its first item. */
    private fun sectionAt(position: Int): Pair<RecyclerView.Adapter<*>, Int> {
        val sections = (adapter as? ConcatAdapter)?.adapters ?: return adapter to 0
        var start = 0
        for (section in sections) {
            if (position < start + section.itemCount) return section to start
            start += section.itemCount
        }
        return adapter to 0
    }

    private inline fun <T> lookup(position: Int, own: (ExploreGridLayoutManager.SpanLookup, Int, Int) -> T, default: () -> T): T {
        val (section, start) = sectionAt(position)
        return if (section is ExploreGridLayoutManager.SpanLookup) own(section, position - start, start) else default()
    }

    override fun getSpanIndex(position: Int): Int = lookup(position, { s, p, start -> start + s.getSpanIndex(p) }) { position }

    override fun getSpanX(position: Int): Int = lookup(position, { s, p, _ -> s.getSpanX(p) }) { 0 }

    override fun getSpanY(position: Int): Int = lookup(position, { s, p, _ -> s.getSpanY(p) }) { 0 }

    override fun getSpanWidth(position: Int): Int = lookup(position, { s, p, _ -> s.getSpanWidth(p) }) { spanCount }

    override fun getSpanHeight(position: Int): Int =
        lookup(position, { s, p, _ -> s.getSpanHeight(p) }) { ViewGroup.LayoutParams.WRAP_CONTENT }

    override fun getItemHeight(position: Int): Int =
        lookup(position, { s, p, _ -> s.getItemHeight(p) }) { ViewGroup.LayoutParams.WRAP_CONTENT }
}
