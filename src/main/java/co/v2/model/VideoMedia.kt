/*
 * Describes a video by id and URL, with size, duration and optional video and audio tracks; it is
 * Parcelable, with a generated Moshi adapter.
 */
package co.v2.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class VideoMedia(
        val id: String,
        val url: String,
        val size: Long = 0,
        val duration: Double = 0.0,
        val videoTrack: VideoTrack? = null,
        val audioTrack: AudioTrack? = null
) : Parcelable { companion object }
