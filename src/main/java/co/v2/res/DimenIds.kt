package co.v2.res

import co.v2.res.R

/** Dimension resources, by name. */
object DimenIds {
    const val padding_large = R.dimen.padding_large
}
