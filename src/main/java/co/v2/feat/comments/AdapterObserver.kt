package co.v2.feat.comments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.feat.R

/** Keeps a comment list pinned to its top when new comments arrive above the first one. */
class AdapterObserver(private val view: CommentsView) : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        if (positionStart != 0) return
        val recycler = view.findViewById<RecyclerView?>(R.id.recycler) ?: return
        val layoutManager = recycler.layoutManager as? LinearLayoutManager ?: return
        if (layoutManager.findFirstVisibleItemPosition() <= 0) recycler.scrollToPosition(0)
    }
}
