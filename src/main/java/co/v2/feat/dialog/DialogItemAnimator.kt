/*
 * Animates dialog rows so that added rows fade in while rising into place and removed rows fade
 * out while sliding down, handing each finished animation back to RecyclerView.
 */
package co.v2.feat.dialog

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import co.v2.dialogs.DialogIds

internal class DialogItemAnimator(private val recyclerView: RecyclerView) : DefaultItemAnimator() {

  private val interpolator by sakusen.util.unsafeLazy { androidx.interpolator.view.animation.LinearOutSlowInInterpolator() }

  override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
    holder.itemView.alpha = 0f
    // The start offset is the height of the view with id DialogIds.recycler under the given
    // RecyclerView; findViewById matches the view itself first, so that list's own height is used
    // when it carries the id.
    holder.itemView.translationY = recyclerView.findViewById<RecyclerView>(DialogIds.recycler).height.toFloat()
    holder.itemView.animate()
        .setInterpolator(interpolator)
        .setStartDelay(70L)
        .setDuration(170L)
        .alpha(1f)
        .translationY(0f)
        .withEndAction { dispatchAddFinished(holder) }

    // True reports a started animation; dispatchAddFinished in the end action completes it.
    return true
  }

  override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
    holder.itemView.animate()
        .setInterpolator(interpolator)
        .setStartDelay(0L)
        .setDuration(125L)
        .translationY(recyclerView.findViewById<RecyclerView>(DialogIds.recycler).height.toFloat())
        .alpha(0f)
        .withEndAction { dispatchRemoveFinished(holder) }

    return true
  }
}
