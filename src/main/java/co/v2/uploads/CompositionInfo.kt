package co.v2.uploads

import androidx.annotation.Keep

@Keep
data class CompositionInfo(
    val clips: List<Clip>? = null,
    val beat: String? = null,
    val text: List<String>? = null,
    val imageCount: Int = 0
) {
    @Keep
    data class Clip(
        val isFromCameraRoll: Boolean? = null,
        /**
         * A value of true indicates that the clip has non-proportional aspect ratio when scaled to
         * fill. I.e. it would appear "letter-boxed" if not visible using the center-crop
         * technique.
         */
        val isLetterboxed: Boolean? = null,
        /**
         * A value of true indicates that this clip was part of a front facing camera based
         * composition.
         */
        val isFrontFacingCamera: Boolean? = null,
        /**
         * The length of this clip
         */
        val duration: Float? = null
    )
}
