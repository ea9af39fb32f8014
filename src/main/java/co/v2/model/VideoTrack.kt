/*
 * Describes one video stream's codec, start, length and resolution; every field defaults to empty
 * or zero, so partial JSON still decodes.
 */
package co.v2.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoTrack(
        val codec: String = "",
        val start: Double = 0.0,
        val length: Double = 0.0,
        // Video resolution
        val width: Int = 0,
        val height: Int = 0

) : Parcelable
