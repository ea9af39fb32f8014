package co.v2.feat.community

/** Builds the feeds shown in community pages and previews (injected). */
interface FeedFactory

/** The [FeedFactory] of community feeds. */
interface CommunityFeedFactory : FeedFactory
