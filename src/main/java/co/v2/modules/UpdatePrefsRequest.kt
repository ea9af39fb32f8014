/*
 * Holds one optional publicLikesFeed flag that defaults to null when omitted.
 */
package co.v2.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdatePrefsRequest(
    val publicLikesFeed: Boolean? = null
)
