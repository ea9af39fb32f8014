/*
 * Re-exports view ids from co.v2.res.R as const vals, so views can be looked up by name.
 */
package co.v2.res

import co.v2.res.R

/** View ids of the body's layouts, by name. */
object ViewIds {
    const val cancel = R.id.cancel
    const val color_selector = R.id.color_selector
    const val comment_tabs = R.id.comment_tabs
    const val comments_tab = R.id.comments_tab
    const val date = R.id.date
    const val input = R.id.input
    const val likers_tab = R.id.likers_tab
    const val loops = R.id.loops
    const val pager = R.id.pager
    /**
     * This is the same id as ResourceIds.recycler, since both read R.id.recycler.
     */
    const val recycler = R.id.recycler
    const val save = R.id.save
    const val top_space = R.id.top_space
}
