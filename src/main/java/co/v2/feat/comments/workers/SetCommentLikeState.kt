/*
 * Request payload naming a comment and the like state to apply.
 */
package co.v2.feat.comments.workers

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCommentLikeState(val commentId: String, val isLiked: Boolean)
