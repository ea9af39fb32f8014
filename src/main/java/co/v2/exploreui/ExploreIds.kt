package co.v2.exploreui

import co.talrolor.R

/** View ids of the explore screen, by name. */
object ExploreIds {
    const val appbar = R.id.appbar
    const val collapsing_toolbar = R.id.collapsing_toolbar
    const val explore_search = R.id.explore_search
    const val recycler = R.id.recycler
    const val swipe_refresh = R.id.swipe_refresh
}
