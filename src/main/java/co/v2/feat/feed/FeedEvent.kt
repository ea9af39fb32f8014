package co.v2.feat.feed

import co.v2.db.FeedPost
import co.v2.model.Post

/** Actions on a feed post that a feed item emits. */
sealed class FeedEvent {
    /** A post was picked for an action (e.g. moderation). */
    data class SelectEvent(val post: FeedPost) : FeedEvent()

    /** A self-destructing post's timer ran out. */
    data class SelfDestructed(val post: Post) : FeedEvent()
}
