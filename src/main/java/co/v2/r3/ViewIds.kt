package co.v2.r3

import co.v2.r3.R

/** View ids of the comments screen, by name. */
object ViewIds {
    const val active_avatar = R.id.active_avatar
    const val edit_info = R.id.edit_info
    const val input = R.id.input
    const val recycler = R.id.recycler
    const val submit = R.id.submit
}
