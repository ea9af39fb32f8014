/*
 * Reads android:drawableTint from XML and, on API 23 and lower, tints the compound drawables by
 * hand with the color matching the current drawable state each time the view is activated or
 * enabled. On newer platforms the manual path returns at once.
 */
package co.v2.views

import android.annotation.TargetApi
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import co.talrolor.ResourceLoopingVideoStyleable

/** Allows to setup tint color in res tag */
open class TintableAppCompatTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,

    defStyleAttr
) {

  private var drawableTint: ColorStateList? = null

  init {
    if (attrs != null) {
      val typedArray = context.obtainStyledAttributes(attrs, ResourceLoopingVideoStyleable.TintableAppCompatTextView)
      try {
        // Without the attribute, drawableTint stays null and applyDrawableTint does nothing.
        if (typedArray.hasValue(ResourceLoopingVideoStyleable.TintableAppCompatTextView_android_drawableTint)) {
          drawableTint = typedArray.getColorStateList(ResourceLoopingVideoStyleable.TintableAppCompatTextView_android_drawableTint)
        }
      } finally {
        typedArray.recycle()
      }
    }
  }

  /**
   * Mutated compound drawables, tinted by hand on API 23 and lower.
   */
  private var compoundDrawables: Array<Drawable?>? = null

  @TargetApi(Build.VERSION_CODES.M)
  private fun applyDrawableTint() {
    if (Build.VERSION.SDK_INT > 23) {
      return
    }
    drawableTint?.let {
      // The first tinted call mutates each compound drawable so tinting does not change drawables
      // shared elsewhere, re-sets them and caches the array; later calls reuse that array, so
      // drawables set afterwards are not tinted.
      val compoundDrawables = this.compoundDrawables ?: {
        val currentCompoundDrawables = getCompoundDrawablesRelative()
        this.compoundDrawables = currentCompoundDrawables
        currentCompoundDrawables.indices.forEach { i -> currentCompoundDrawables[i] = currentCompoundDrawables[i]?.mutate() }
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            currentCompoundDrawables[0],
            currentCompoundDrawables[1],
            currentCompoundDrawables[2],
            currentCompoundDrawables[3]
        )
        currentCompoundDrawables
      }()
      // A state with no matching color tints the drawables transparent.
      compoundDrawables.indices.forEach { i -> compoundDrawables[i]?.setTint(it.getColorForState(drawableState, Color.TRANSPARENT)) }
    }
  }

  override fun setActivated(activated: Boolean) {
    super.setActivated(activated)
    // Calls made while the superclass constructor runs find drawableTint still null, so they do
    // nothing.
    applyDrawableTint()
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    applyDrawableTint()
  }
}
