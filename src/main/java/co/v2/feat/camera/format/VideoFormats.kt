package co.v2.feat.camera.format

import android.util.Size

/** The video formats of the camera. */
object VideoFormats {
    /** The aspect ratio (width : height) videos are recorded and shown in: portrait 9:16. */
    fun defaultAspectRatio(): Size = Size(9, 16)
}
