/*
 * Moshi-serialisable value holding one optional cursor string, null unless given.
 */
package co.v2.feat.conversationlist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CursorRequest(
    val cursor: String? = null
)
