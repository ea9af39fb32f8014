package co.v2.deeplinkui

import co.talrolor.R

/** View ids of the deep-link screen, by name. */
object ResourceIds {
    const val error_view = R.id.error_view
}
