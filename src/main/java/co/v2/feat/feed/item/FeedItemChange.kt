package co.v2.feat.feed.item

/** What changed in a bound post, so an item can update only that part (null = rebind all). */
abstract class FeedItemChange private constructor() {
    /** The like state or like count changed. */
    object LikeState : FeedItemChange()

    /** The loop count was set. */
    object LoopCountSet : FeedItemChange()
}
