/*
 * Holds which conversation to change and whether it should end up muted.
 */
package co.v2.workers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetConversationMutedRequest(
  val conversationId: String,
  val shouldBeMuted: Boolean
)
