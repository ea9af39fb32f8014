/*
 * Holds one parsed comment: its scalar fields, a creator and each mention as a __typename plus a
 * UserStub read from the same object, and optional replies whose count may also be null.
 */
package co.mellaren.apollo.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoCommentStub(
  val id: Any,
  val text: String,
  val isLiked: Boolean,
  val isLikedByVideoCreator: Boolean,
  val likeCount: Int,
  val createdAt: Any,
  val isSubscriberOfVideoCreator: Boolean,
  val creator: Creator,
  val replies: Replies?,
  val mentions: List<Mention>
) : Fragment.Data {
  data class Mention(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Replies(
    val count: Int?
  )
}
