/*
 * Carries the fields of a conversation report; message_ids defaults to an empty list.
 */
package co.v2.feat.report

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportConversationRequest(
    val conversationId: String,
    val reason: String,
    val context: String,
    val message_ids: List<String> = emptyList()
)
