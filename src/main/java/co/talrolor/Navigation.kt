package co.talrolor

import android.os.Parcelable
import co.v2.nav.Origin
import kotlinx.parcelize.Parcelize
import java.io.File

object Navigation {
    /** What the camera hands on to the next screen: the recorded files and where the flow began. */
    @Parcelize
    data class CameraNavInfo(
        val videoFile: File,
        val thumbFile: File,
        val isFromCameraRoll: Boolean,
        val origin: Origin
    ) : Parcelable
}
