package co.v2.feat.feed.item

import co.v2.feat.feed.FeedAdapter
import co.v2.feat.feed.FeedView
import co.v2.feat.feed.FeedViewHolder

/** An item that wires its own click handling when its holder is bound. */
interface FeedItemCallbacks {
    fun bind(holder: FeedViewHolder, adapter: FeedAdapter, feedView: FeedView)
}
