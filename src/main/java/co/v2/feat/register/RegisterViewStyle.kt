package co.v2.feat.register

import co.v2.ui.SystemUiStyle

/** Registration draws over its background video, behind the system bars. */
internal fun registerViewStyle(): SystemUiStyle = SystemUiStyle.immersive()
