package co.v2.feat.cameraupload

import co.v2.ui.ViewAttachDefaults

/** The upload view attaches with the default attach observers. */
internal fun cameraUploadFeature() = ViewAttachDefaults.observers()
