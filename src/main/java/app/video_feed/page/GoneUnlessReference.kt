/*
 * Wraps a ConstraintLayout as a Boolean callback that forwards each value to goneUnless.
 */
package app.video_feed.page

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.util.goneUnless

class GoneUnlessReference(
  private val view: ConstraintLayout
) : (Boolean) -> Unit {

  override fun invoke(p1: Boolean) {
    view.goneUnless(p1)
  }
}
