/*
 * Re-exports the comment tab titles' string ids from co.v2.res.R as constants.
 */
package co.v2.res

import co.v2.res.R

/** String resources, by name. */
object StringIds {
    const val feat_comment_tabs_comments = R.string.feat_comment_tabs_comments
    const val feat_comment_tabs_likes = R.string.feat_comment_tabs_likes
}
