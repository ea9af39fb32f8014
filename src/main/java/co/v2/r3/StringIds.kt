package co.v2.r3

import co.v2.r3.R

/** String resources of the comments screen, by name. */
object StringIds {
    const val feat_comments_empty_state = R.string.feat_comments_empty_state
    const val feat_comments_hint = R.string.feat_comments_hint
    const val feat_comments_reply_hint = R.string.feat_comments_reply_hint
}
