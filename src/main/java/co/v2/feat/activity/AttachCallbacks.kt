package co.v2.feat.activity

import co.v2.ui.ViewAttachConfig
import co.v2.ui.ViewAttachDefaults

/** What the activity screen does each time it is attached: the default screen behaviour. */
object AttachCallbacks {
    fun create(): ViewAttachConfig = ViewAttachDefaults.observers()
}
