package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.VideoCommentConnection
import h0.c.a.d.l
import h0.c.a.d.m
import h0.c.a.d.n
import h0.c.a.d.r

object VideoCommentStubSelections {
  /**
   * The "User" branch reuses UserStubSelections.root, so a comment's creator carries exactly the
   * user fields listed there, after "__typename".
   */
  private val creatorSelections: List<r> = listOf(
    l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
    m(
      "User", listOf("User"),
      emptyList(),
      UserStubSelections.root)
  )

  /**
   * Only the reply count is selected, not the replies themselves.
   */
  private val repliesSelections: List<r> = listOf(
    l("count", GraphQLInt.type, null, emptyList(), emptyList(), emptyList())
  )

  /**
   * Same shape as creatorSelections, but applied to each entry of the mentions list.
   */
  private val mentionsSelections: List<r> = listOf(
    l("__typename", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
    m(
      "User", listOf("User"),
      emptyList(),
      UserStubSelections.root)
  )

  /**
   * Declared after the three nested lists it references, since object properties initialize in
   * order.
   */
  private val rootSelections: List<r> = listOf(
    l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
    l("text", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
    l("isLiked", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("isLikedByVideoCreator", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("likeCount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()),
    l("createdAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
    l("isSubscriberOfVideoCreator", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
    l("creator", n.b(User.type), null, emptyList(), emptyList(), creatorSelections),
    l("replies", VideoCommentConnection.type, null, emptyList(), emptyList(), repliesSelections),
    l("mentions", n.b(n.a(n.b(User.type))), null, emptyList(), emptyList(), mentionsSelections)
  )

  val root: List<r> = rootSelections
}
