/*
 * Moshi-generated JSON model of a notification message with single-letter keys; avatarURL and
 * messageId may be null.
 */
package co.v2.push

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationMessage(@Json(name = "u") val username: String,
    @Json(name = "a") val avatarURL: String?,
    @Json(name = "t") val time: Long,
    @Json(name = "m") val message: String,
    @Json(name = "i") val messageId: String?)
