/*
 * Keeps a footer row at least half as tall as its RecyclerView parent.
 */
package co.v2.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class FooterConstraintLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    (parent as? RecyclerView)?.measuredHeight?.let { minHeight = it / 2 }
    // minHeight comes from the parent's existing measured height; any other parent leaves
    // minHeight unchanged.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }
}
