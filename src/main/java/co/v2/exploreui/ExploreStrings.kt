package co.v2.exploreui

import co.talrolor.R

/** String resources of the explore screen, by name. */
object ExploreStrings {
    const val feat_explore_empty = R.string.feat_explore_empty
}
