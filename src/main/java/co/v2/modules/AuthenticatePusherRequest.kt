/*
 * Carries a socket ID and channel name, both required non-null strings.
 */
package co.v2.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticatePusherRequest(
    val socketID: String,
    val channelName: String
)
