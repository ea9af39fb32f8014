package co.v2.feat.feed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.v2.res.R
import co.v2.util.rootOf

/**
 * Hands the recycler's layout manager and the root view's bottom bar to the feed view.
 */
internal class BottomBarRunnable(private val view: View, private val feedView: FeedView) : Runnable {
    override fun run() {
        val recycler = feedView.findViewById<RecyclerView>(R.id.recycler)
        // Throws if the recycler has no layout manager or has one of another type.
        val layoutManager = recycler.layoutManager as LinearLayoutManager
        // The bottom bar is found from the root of the given view, not inside the feed view.
        feedView.onBottomBarLayoutChanged(
            layoutManager,
            view.rootOf().findViewById(R.id.bottom_bar)
        )
    }
}
