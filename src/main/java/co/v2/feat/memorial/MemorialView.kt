/*
 * Plays a timed fade sequence of a header and a subheader, then reports completion. The texts
 * start invisible after inflation. On attach a coroutine fades both texts in together, waits,
 * fades them out, waits again and emits on a subject. doneEvent exposes that subject's first
 * emission.
 */
package co.v2.feat.memorial

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.v2.memorial.R
import co.v2.ui.ViewAttachDefaults
import co.v2.ui.attach
import co.v2.util.coroutines.animateAsync
import co.v2.util.coroutines.launchOnView
import co.v2.util.coroutines.pause
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.awaitAll

class MemorialView(
  context: Context,
  attributeSet: AttributeSet
) : ConstraintLayout(context, attributeSet), MemorialContract.View {

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The layout preview skips this step, so the texts stay visible there.
    if (isInEditMode.not()) {
      findViewById<TextView>(R.id.header).alpha = 0f
      findViewById<TextView>(R.id.subheader).alpha = 0f
    }
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    attach(this, ViewAttachDefaults.observers())
    // Fades the texts in, holds them, fades them out, then signals completion.
    launchOnView {
      // Both fades run at once, and awaitAll waits for both. The whole run is 2500 + 3500 + 2500 +
      // 500 = 9000 ms.
      sequenceOf(
          findViewById<TextView>(R.id.header),
          findViewById<TextView>(R.id.subheader)
      )
          .map {
            it.animate()
                .setDuration(2500L)
                .alpha(1f)
                .animateAsync()
          }
          .toList()
          .awaitAll()
      pause(this@MemorialView, 3500L)
      sequenceOf(
          findViewById<TextView>(R.id.header),
          findViewById<TextView>(R.id.subheader)
      )
          .map {
            it.animate()
                .setDuration(2500L)
                .alpha(0f)
                .animateAsync()
          }
          .toList()
          .awaitAll()
      pause(this@MemorialView, 500L)
      // Reaches only subscribers to doneEvent that are active at this moment.
      animationDone.onNext(Unit)
    }
  }

  private val animationDone = PublishSubject.create<Unit>()
  /**
   * Each read gives a Single that succeeds on the next completion signal.
   */
  override val doneEvent: Single<Unit>
    get() = animationDone.firstOrError()
}
