package co.v2.feat.login

import co.v2.ui.ViewAttachDefaults

/** The login view attaches with the default attach observers. */
internal fun loginAttachObservers() = ViewAttachDefaults.observers()
