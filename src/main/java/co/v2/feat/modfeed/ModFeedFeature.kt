/*
 * Declares only the view contract: accept requests and back presses flow out as streams, and the
 * presenter pushes the shown community in.
 */
package co.v2.feat.modfeed

import co.v2.model.Post
import co.v2.model.community.Community
import io.reactivex.Observable

/** The moderation feed of a community. */
object ModFeedFeature {
    interface ModFeedContract {
        val acceptPostRequests: Observable<Post>
        fun setCommunity(community: Community)
        fun getBackRequests(): Observable<Unit>
    }
}
