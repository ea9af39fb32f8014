/*
 * Send status of a chat message with optional server error details; either error field set counts
 * as an error, and one errorId marks a byte-restricted body.
 */
package co.v2.db.model.chat

import co.v2.db.model.NetStatus

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendingState(
  val state: NetStatus,
  val errorId: String? = null,
  val errorMessage: String? = null,
) {
  fun hasError() = errorId != null || errorMessage != null
  fun isByteRestricted() = errorId == "byte_restricted_message_body"
}
