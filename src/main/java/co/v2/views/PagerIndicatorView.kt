/*
 * Draws a row of dot indicators for a pager, one child image per page, with the selected state
 * marking the current page. setViewCount adds or removes dots, setSelectedItem moves the
 * selection, and setColorsFrom tints the current dots and remembers the account so dots created
 * later get the same tint.
 */
package co.v2.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import co.talrolor.DrawableResources
import co.v2.model.auth.Account
import co.v2.util.dpToPx
import androidx.core.view.get

class PagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  private val itemMargin: Int

  private var account: Account? = null

  init {
    itemMargin = dpToPx(4).toInt()
    orientation = HORIZONTAL
  }

  private fun createIndicator(): AppCompatImageView {
    val imageView = AppCompatImageView(
        context)
    imageView.setImageResource(DrawableResources.btn_pager_indicator)
    // Only a dot created while the row is empty starts selected; later dots start unselected until
    // setSelectedItem runs.
    if (childCount == 0) {
      imageView.isSelected = true
    }
    ImageViewCompat.setImageTintMode(imageView, PorterDuff.Mode.MULTIPLY)
    account?.apply {
      ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(primaryColor))
    }
    return imageView
  }

  fun setColorsFrom(account: Account) {
    this.account = account
    val color = ColorStateList.valueOf(account.primaryColor)
    for (i in 0 until childCount) {
      val view = this[i] as ImageView
      ImageViewCompat.setImageTintList(view, color)
    }
  }

  fun setSelectedItem(position: Int) {
    for (i in 0 until childCount) {
      // A position outside 0 until childCount leaves every dot unselected.
      this[i].isSelected = i == position
    }
  }

  fun setViewCount(viewCount: Int) {
    this.visibility = if (viewCount > 1) View.VISIBLE else View.GONE
    // With 0 or 1 views the row is hidden, but existing dots are kept.
    if (viewCount <= 1) return

    while (childCount < viewCount) {
      addView(createIndicator(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
        // Both margins of 4dp give 8dp between neighbouring dots.
        leftMargin = itemMargin
        rightMargin = itemMargin
      })
    }

    while (childCount > viewCount) {
      removeViewAt(childCount - 1)
    }
  }
}
