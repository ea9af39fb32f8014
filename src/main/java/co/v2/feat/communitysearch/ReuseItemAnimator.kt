/*
 * A default item animator that reports every updated view holder as reusable, so updates rebind
 * the existing holder.
 */
package co.v2.feat.communitysearch

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class ReuseItemAnimator internal constructor() : DefaultItemAnimator() {

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean = true
}
