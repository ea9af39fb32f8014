/*
 * Holds one video from a GraphQL response, with its scalar fields and counts, plus creator and
 * mention entries that each pair a __typename with a UserStub fragment.
 */
package co.mellaren.apollo.fragment

import co.mellaren.apollo.type.FeedSource
import com.apollographql.apollo3.api.Executable

data class DisplayableVideo(
  val id: Any,
  val createdAt: Any,
  val feedSource: FeedSource?,
  val placeholderUrl: String?,
  val downloadUrl: String?,
  val url: String?,
  val description: String?,
  val isLiked: Boolean,
  val likeCount: Int,
  val viewCount: Int,
  val creator: Creator,
  val mentions: List<Mention>?,
  val isForSubscribersOnly: Boolean?
) : Executable.Data {
  /**
   * Creator and Mention have the same shape but are kept as separate types, one per response
   * field.
   */
  data class Creator(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }

  data class Mention(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val userStub: UserStub
    )
  }
}
