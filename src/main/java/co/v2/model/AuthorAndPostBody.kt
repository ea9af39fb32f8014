/*
 * Links an author ID and a post ID for an activity, with a post that may be filled in later; the
 * type defaults to like.
 */
package co.v2.model

import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AuthorAndPostBody(
    override val authorID: String,
    override val postID: String,
    override var post: Post? = null,
    override val type: ActivityType = ActivityType.like,
    override val subType: ActivitySubType? = null
) : ActivityBody, ActivityPayload, Mentioned
