package co.v2.feat.community

/** Something done from a community's header. */
interface CommunityAction

/** Open the post with [postId] (from a header or widget). */
data class OpenPostRequest(val postId: String)
