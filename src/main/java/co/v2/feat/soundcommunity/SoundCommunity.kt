/*
 * The contract for a sound's community page: user requests arrive as Rx streams, and bindSound
 * fills the page with the sound and its community feed.
 */
package co.v2.feat.soundcommunity

import co.v2.feat.feed.RenderMode
import co.v2.model.community.CommunityFeed
import co.v2.model.community.PostSound
import io.reactivex.Observable

/** A sound's page: its header, then the posts using it. */
interface SoundCommunity {
    interface SoundCommunityContract {
        val backRequests: Observable<Unit>
        val setFavoritedRequests: Observable<PostSound>
        val selectFeedEvents: Observable<Unit>
        val createPostWithSoundRequests: Observable<Unit>
        var renderMode: RenderMode
        fun bindSound(sound: PostSound, feed: CommunityFeed)
    }
}
