package co.v2.model

import android.os.Parcelable
import co.v2.model.auth.Account

/** The body of an [ActivityEntry]; its kind is [type] and [subType]. */
interface ActivityBody : Parcelable {
    val type: ActivityType
    val subType: ActivitySubType?
}

/** An activity body that names the account that caused it. */
interface ActivityPayload {
    val authorID: String?
}

/** An activity body that points at a post, which the list resolves from its own posts. */
interface Mentioned {
    val postID: String?
    var post: Post?
}

/**
 * The account shown for an activity: the comment's author, or the author of the post the body
 * points at (set once the post is resolved), else null.
 */
fun authorOf(body: ActivityBody): Account? = when (body) {
    is CommentBody -> body.author
    is Mentioned -> body.post?.author
    else -> null
}
