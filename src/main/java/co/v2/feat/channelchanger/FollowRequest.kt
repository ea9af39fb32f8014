package co.v2.feat.channelchanger

import co.v2.model.community.Community

/** A request to follow ([follow] true) or unfollow [community]. */
data class FollowRequest(val community: Community, val follow: Boolean)
