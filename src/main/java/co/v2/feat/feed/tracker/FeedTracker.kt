package co.v2.feat.feed.tracker

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Tracks which adapter positions of a list have been on screen, following one list at a time
 * (attaching another, or null, stops following the previous one).
 */
class FeedTracker {
    private var recycler: RecyclerView? = null
    private val seen = HashSet<Int>()

    /** The positions shown so far. */
    val seenPositions: Set<Int> get() = seen

    private val listener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = record(recyclerView)
    }

    fun attach(recycler: RecyclerView?) {
        this.recycler?.removeOnScrollListener(listener)
        this.recycler = recycler
        recycler?.addOnScrollListener(listener)
        recycler?.let(::record)
    }

    private fun record(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = layoutManager.findFirstVisibleItemPosition()
        val last = layoutManager.findLastVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION || last < first) return
        for (i in first..last) seen += i
    }
}
