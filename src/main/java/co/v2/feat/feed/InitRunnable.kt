package co.v2.feat.feed

import android.view.View

/**
 * Deferred callback that hands control back to the feed view.
 */
internal class InitRunnable(private val view: View, private val feedView: FeedView) : Runnable {
    /**
     * Runs when the posted work is dequeued and passes straight to the feed view's idle handling.
     */
    override fun run() {
        feedView.onScrollIdle()
    }
}
