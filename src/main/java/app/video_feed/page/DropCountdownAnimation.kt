package app.video_feed.page

import android.animation.AnimatorSet
import android.animation.ObjectAnimator

import androidx.lifecycle.lifecycleScope

import app.ui.util.setGone
import app.ui.util.setVisible

import co.mellaren.app.video_feed.page.VideoFeedPageFragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Drop price pop-up timeline: 500 ms to grow and fade in, a 1500 ms hold, then 500 ms to shrink
 * and fade out, 2500 ms in total.
 */
internal class DropCountdownAnimation(val fragment: VideoFeedPageFragment) : (Long) -> Unit {
    override fun invoke(dropPrice: Long) {
        with(fragment) {
            binding.norveTro.hideBar()


            binding.videoFeedPageDropAnimation.setVisible()

            binding.videoFeedPageDropAnimation.playAnimation()

            // Get the layout to animate
            val animatedLayout = binding.actionLayout
            // Make layout visible
            animatedLayout.setVisible()
            // The price is shown as a plain decimal number with no formatting.
            binding.priceText.text = dropPrice.toString()

            // Scale up and fade in animation
            val scaleXAnimation = ObjectAnimator.ofFloat(animatedLayout, "scaleX", 0.3f, 1f)
            val scaleYAnimation = ObjectAnimator.ofFloat(animatedLayout, "scaleY", 0.3f, 1f)
            val alphaAnimation = ObjectAnimator.ofFloat(animatedLayout, "alpha", 0.3f, 1f)

            // Scale down and fade out animation
            val scaleDownAnimation = ObjectAnimator.ofFloat(animatedLayout, "scaleX", 1f, 0.3f)
            val scaleDownAnimationY = ObjectAnimator.ofFloat(animatedLayout, "scaleY", 1f, 0.3f)
            // The fade-out ends at 0.3 alpha, not 0, so the end listener has to hide the layout.
            val alphaAnimationOut = ObjectAnimator.ofFloat(animatedLayout, "alpha", 1f, 0.3f)


            // Animation set for scaling up and fading in
            val animatorSetInOut = AnimatorSet()
            val animatorSetIn = AnimatorSet()
            animatorSetIn.duration = 500L
            animatorSetIn.playTogether(scaleXAnimation, scaleYAnimation, alphaAnimation)

            // Animation set for scaling down and fading out
            val animatorSetOut = AnimatorSet()
            animatorSetOut.duration = 500L
            // Inside the sequential set, this delay starts once the fade-in ends, so the fade-out
            // runs from 2000 ms to 2500 ms.
            animatorSetOut.startDelay = 1500 // Delay before the fade out starts
            animatorSetOut.playTogether(scaleDownAnimation, scaleDownAnimationY, alphaAnimationOut)

            // Sequentially play animations: scale up and fade in, then scale down and fade out
            animatorSetInOut.playSequentially(animatorSetIn, animatorSetOut)

            // Add listener to hide layout after animation ends
            animatorSetInOut.addListener(HideOnAnimationEndListener(animatedLayout))

            animatorSetInOut.start()

            firstJob?.cancel()
            // Runs in the view lifecycle scope, so it is cancelled if the view is destroyed. After
            // 2000 ms it hides the drop animation while the layout is still shrinking.
            firstJob = viewLifecycleOwner.lifecycleScope.launch {
                delay(2000)
                binding.videoFeedPageDropAnimation.setGone()

                binding.norveTro.reset()
            }
        }
    }
}
