package co.v2.feat.camera

import androidx.annotation.StringRes

/** The camera screen, as views inside it reach it: it shows a short instruction over the preview. */
interface CameraView {
    fun showInstructions(@StringRes text: Int)
}
