/*
 * Edit text that keeps its XML maxLines but wraps lines, since setSingleLine resets maxLines to
 * one.
 */
package co.v2.views

import android.content.Context
import android.util.AttributeSet

class ComposerView(context: Context, attributeSet: AttributeSet): BaseEditText(context, attributeSet) {
  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    val lines = maxLines
    setSingleLine()
    maxLines = lines
    setHorizontallyScrolling(false)
  }
}
