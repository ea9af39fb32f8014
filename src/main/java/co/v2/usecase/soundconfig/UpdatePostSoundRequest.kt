package co.v2.usecase.soundconfig

import com.squareup.moshi.JsonClass

/** [UpdatePostSoundRequest] reflects the updated sound-config values for a post. */
@JsonClass(generateAdapter = true)
data class UpdatePostSoundRequest(
    val allowRemix: Boolean? = null,
    val soundTitle: String? = null,
    val soundArtworkUploadID: String? = null
)
