/*
 * Declares the onboarding community picker's view. It emits done and follow requests and takes in
 * featured and other communities, an error and the community feed factory.
 */
package co.v2.feat.channelchanger

import co.v2.feat.community.CommunityFeedFactory
import co.v2.model.community.Community
import io.reactivex.Observable

/** Onboarding: following featured and other communities. */
interface ChannelChangerContract {
    interface View {
        var feedFactory: CommunityFeedFactory
        fun getDoneEvents(): Observable<Unit>
        fun getFollowRequests(): Observable<FollowRequest>
        fun setError(e: Throwable?)
        fun showCommunities(featured: List<Community>, others: List<Community>)
    }
}
