package co.v2.exploreui

import co.talrolor.R

/** Dimension resources of the explore screen, by name. */
object DimenIds {
    const val padding_more = R.dimen.padding_more
}
