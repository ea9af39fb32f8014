package co.v2.usecase.moderation

import com.squareup.moshi.JsonClass

/** [BanAccountRequest] represents a request to ban the given account. */
@JsonClass(generateAdapter = true)
data class BanAccountRequest(val accountID: String, val postID: String)
