package co.v2.feat.explorev4

import co.v2.ui.ViewAttachDefaults

/** The attach observers explore (v4) attaches with: the defaults. */
object ViewAttachSource {
    fun create() = ViewAttachDefaults.observers()
}
