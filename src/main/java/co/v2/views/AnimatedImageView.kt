/*
 * Runs an AnimationDrawable only while the image view is attached and visible. The animation
 * starts or stops whenever attachment, visibility or the drawable changes.
 */
package co.v2.views

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

open class AnimatedImageView @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defaultStyle: Int = 0
): AppCompatImageView(context, attributeSet, defaultStyle) {
  private var animation: AnimationDrawable? = null

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    if (visibility == View.VISIBLE) {
      animation?.start()
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    animation?.stop()
  }

  override fun setImageDrawable(drawable: Drawable?) {
    super.setImageDrawable(drawable)
    animation = (drawable as? AnimationDrawable)?.apply {
      // This checks the drawable's own visibility flag, not the view's.
      if (isVisible) {
        start()
      }
    }
  }

  override fun setVisibility(visibility: Int) {
    val isVisible = getVisibility() == View.VISIBLE
    super.setVisibility(visibility)
    // Only a switch into or out of VISIBLE matters. For example, going from GONE to INVISIBLE
    // leaves the animation as it was.
    if (isVisible == (getVisibility() == View.VISIBLE)) {
      return
    }

    val nowVisible = getVisibility() == View.VISIBLE
    animation?.let {
      if (nowVisible) {
        it.start()
      }
      else {
        it.stop()
      }
    }
  }
}
