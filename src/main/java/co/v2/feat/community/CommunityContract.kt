/*
 * Declares a community page's view. Header actions, back, post-open and feed-select events go out,
 * while the community and its feed are bound in, with a settable feed factory and render mode.
 */
package co.v2.feat.community

import co.v2.feat.feed.RenderMode
import co.v2.model.community.Community
import co.v2.model.community.CommunityFeed
import io.reactivex.Observable

/** A community's page: its header, then its feed. */
interface CommunityContract {
    interface View {
        var feedFactory: CommunityFeedFactory
        val actions: Observable<CommunityAction>
        val backRequests: Observable<Unit>
        val openPostRequests: Observable<OpenPostRequest>
        val selectFeedEvents: Observable<Unit>
        var renderMode: RenderMode
        fun bindCommunity(community: Community, feed: CommunityFeed)
    }
}
