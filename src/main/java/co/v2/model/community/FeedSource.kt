package co.v2.model.community

/** Something with feeds to show: a community or a sound. */
interface FeedSource {
    val backgroundColor: Int
    val foregroundColor: Int
    val isGridPreferred: Boolean
    val preferredFeed: String
    val feeds: List<CommunityFeed>

    /** The feed with the id [preferredFeed], else the first feed. */
    val defaultFeed: CommunityFeed
        get() = feeds.firstOrNull { it.id == preferredFeed } ?: feeds.first()
}
