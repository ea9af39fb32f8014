package co.v2.model.creation

import androidx.annotation.Keep

import co.v2.model.HexColor

import com.squareup.moshi.JsonClass

import java.util.Date

@Keep
@JsonClass(generateAdapter = true)
data class Beat(
    val authorAvatarURL: String,
    val authorUsername: String,
    @HexColor val colors: List<Int>,
    val id: String,
    val src: String,
    val title: String,
    val duration: Float = -1f,
    val newUntil: Date? = null
) {

    // A beat counts as new while the current time is before newUntil.
    val isNew: Boolean
        get() = System.currentTimeMillis() < (newUntil?.time
            ?: 0L)

    /**
     * Derived from the string hash, so two different ids can map to the same value.
     */
    fun longId() = id.hashCode().toLong()
}
