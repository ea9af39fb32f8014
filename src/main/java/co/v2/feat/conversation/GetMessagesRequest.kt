/*
 * Paged message fetch request; limit defaults to 50 and cursor to null.
 */
package co.v2.feat.conversation

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMessagesRequest(val conversationID: String, val limit: Int = 50, val cursor: String? = null)
