/*
 * Hides the page fragment's like button when a like animation ends, reaching the button through
 * the fragment's binding; the start, repeat and cancel callbacks do nothing.
 */
package app.video_feed.page

import android.animation.Animator
import app.ui.util.setInvisible
import co.mellaren.app.video_feed.page.VideoFeedPageFragment

class LikeAnimationListener(private val fragment: VideoFeedPageFragment) : Animator.AnimatorListener {

  override fun onAnimationEnd(animation: Animator) {
    fragment.binding.videoFeedPageLikeBtn.setInvisible()
  }

  override fun onAnimationRepeat(animation: Animator) {

  }

  override fun onAnimationCancel(animation: Animator) {

  }

  override fun onAnimationStart(animation: Animator) {

  }

}
