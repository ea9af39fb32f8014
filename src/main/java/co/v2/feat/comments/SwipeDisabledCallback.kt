package co.v2.feat.comments

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Item animator that always reuses the updated view holder.
 */
class SwipeDisabledItemAnimator : DefaultItemAnimator() {
    /**
     * Returning true makes change animations run on the existing holder instead of cross-fading to
     * a new one.
     */
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder) = true
}
