package co.v2.model

import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * post is mutable and nullable; type defaults to like when absent.
 */
@Keep
@Parcelize
data class AuthorAndPostBody(
    override val authorID: String,
    override val postID: String,
    override var post: Post? = null,
    val type: ActivityType = ActivityType.like,
    val subType: ActivitySubType? = null
) : ActivityBody, ActivityPayload, Mentioned
