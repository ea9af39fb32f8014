/*
 * Chat message from the API; its adapter treats all four fields as required.
 */
package co.v2.model.chat

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiChatMessage(
    val id: String,
    val body: ChatBody,
    val createdAt: Date,
    val authorID: String
)
