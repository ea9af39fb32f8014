// Stand-in for the BlurView library (eightbitlab.com.blurview), which the registry does not serve.
// It does not blur: once set up it lays a translucent scrim of the given radius' strength over its children.
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade
    fun setBlurRadius(radius: Float): BlurViewFacade
}

class BlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), BlurViewFacade {

    fun setupWith(rootView: ViewGroup): BlurViewFacade = this

    override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade = this

    override fun setBlurRadius(radius: Float): BlurViewFacade {
        // Stronger blur reads as a denser scrim, up to 25 (the library's maximum radius).
        foreground = android.graphics.drawable.ColorDrawable(Color.argb((radius.coerceIn(0f, 25f) * 6).toInt(), 0, 0, 0))
        return this
    }
}
