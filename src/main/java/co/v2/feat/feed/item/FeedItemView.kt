package co.v2.feat.feed.item

/** Marks a view that a feed adapter can bind as a feed item. */
interface FeedItemView
