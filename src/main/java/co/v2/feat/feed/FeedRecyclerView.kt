package co.v2.feat.feed

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets a list up the way feeds are: fixed size, one item prefetched ahead, and the view pool
 * shared through [pool] when one is given (else the list keeps its own).
 */
class FeedRecyclerView(private val activity: Activity, private val pool: RecyclerView.RecycledViewPool?) {
    fun setUp(recycler: RecyclerView?) {
        if (recycler == null) return
        recycler.setHasFixedSize(true)
        pool?.let { recycler.setRecycledViewPool(it) }
        (recycler.layoutManager as? LinearLayoutManager)?.initialPrefetchItemCount = 1
        // Items start in the window's own layout direction.
        recycler.layoutDirection = activity.window.decorView.layoutDirection
    }
}
