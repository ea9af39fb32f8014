/*
 * Shows a like icon. playLikeAnimation plays a one-shot opening animation and then swaps in a
 * looping drawable. Becoming visible any other way shows the looping drawable directly. Both
 * drawables are loaded lazily, once per view.
 */
package co.v2.feat.feed.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import co.v2.feat.feed.R
import co.v2.views.AnimatedImageView
import sakusen.util.fastLazy

class FancyLikedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0) :
    AnimatedImageView(context, attrs, defStyle) {

    private val openDrawable: AnimationDrawable by fastLazy {
        resources.getDrawable(R.drawable.feat_feed_ic_like_open) as AnimationDrawable
    }
    private val loopDrawable: AnimationDrawable by fastLazy {
        resources.getDrawable(R.drawable.feat_feed_ic_like_loop) as AnimationDrawable
    }

    fun playLikeAnimation() {
        loopDrawable.stop()
        setImageDrawable(openDrawable)
        // This calls super directly so the override below cannot replace openDrawable with
        // loopDrawable right away.
        super.setVisibility(View.VISIBLE)
        openDrawable.start()
        // The duration is estimated at 20 ms per frame, not read from the frame durations: 15
        // frames give 300 ms.
        val openDuration = openDrawable.numberOfFrames * 20L
        // Switch to the looping drawable once the opening animation has played.
        postDelayed({
            // If the view was detached during the delay, the swap is skipped.
            if (isAttachedToWindow) {
                openDrawable.stop()
                setImageDrawable(loopDrawable)
            }
        }, openDuration)
    }

    override fun setVisibility(visibility: Int) {
        val wasVisible = this.visibility == View.VISIBLE
        super.setVisibility(visibility)
        val isVisible = this.visibility == View.VISIBLE
        // Only a change from hidden to visible swaps in the loop. Repeated VISIBLE calls leave the
        // current drawable, including a running opening animation.
        if (isVisible && !wasVisible) {
            setImageDrawable(loopDrawable)
        }
    }
}
