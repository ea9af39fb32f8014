/*
 * Runnable that moves the comment tabs to HIDDEN, but only while the given view remains attached
 * to a window.
 */
package co.v2.feat.commenttabs

import android.view.View

class HideIfAttachedRunnable(
        private val view: View,
        private val tabs: CommentTabsView) : Runnable {
  override fun run() {
    if (view.isAttachedToWindow) {
      tabs.transitionTo(ViewState.HIDDEN, false)
    }
  }
}
