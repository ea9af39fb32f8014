package co.v2.feat.feed

import android.view.View

/**
 * Lets the feed view update itself, but only while the view is still attached to the window.
 */
internal class AttachedRunnable(private val activity: View, private val feedView: FeedView) : Runnable {
    override fun run() {
        // This may run after the view has been detached, and then nothing is updated.
        if (!activity.isAttachedToWindow) {
            return
        }
        feedView.showCommentTabsFor()
    }
}
