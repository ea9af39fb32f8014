/*
 * Holds one sound favorite change, serialized with Moshi for background work.
 */
package co.v2.feat.soundsearch.worker

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetSoundFavoritedStateRequest(
    val provider: String,
    val soundId: String,
    val isFavorited: Boolean
)
