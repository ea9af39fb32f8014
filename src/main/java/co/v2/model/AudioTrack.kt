package co.v2.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The information about an audio track
 *
 * @property codec The codec of this audio track
 * @property start The start position of this audio track
 * @property length The length of this audio track
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AudioTrack(
    val codec: String = "",
    val start: Double = 0.0,
    val length: Double = 0.0
) : Parcelable
