/*
 * Community entry with a required id and slug and an optional icon, serialized through a generated
 * Moshi adapter.
 */
package co.v2.modules.shortcuts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecentCommunity(
    val id: String,
    val slug: String,
    val icon: String? = null
)
