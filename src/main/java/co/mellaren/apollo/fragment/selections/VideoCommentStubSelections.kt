/*
 * Lists the compiled selections for a video comment stub: its own id, text, like and subscriber
 * flags, count and timestamp, plus three nested objects. These are the creator, the replies
 * connection and the mentioned users. Creator and mentions both reuse UserStubSelections.root
 * through a fragment on User, so they carry the same fields as a user stub. The nested lists are
 * built first, and rootSelections, exposed as root, ties them together.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.VideoCommentConnection
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VideoCommentStubSelections {
  /**
   * __typename is selected next to the fragment so the returned object's type can be matched
   * against the fragment's type condition, User.
   */
  private val creatorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
  )

  private val repliesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("count", GraphQLInt.type).build()
  )

  /**
   * Same shape as creatorSelections, but here it applies to each element of the mentions list.
   */
  private val mentionsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(UserStubSelections.root).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("isLiked", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isLikedByVideoCreator", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("likeCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("createdAt", Timestamp.type.notNull()).build(),
    CompiledField.Builder("isSubscriberOfVideoCreator", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("creator", User.type.notNull()).selections(creatorSelections).build(),
    CompiledField.Builder("replies", VideoCommentConnection.type).selections(repliesSelections).build(),
    CompiledField.Builder("mentions", User.type.notNull().list().notNull()).selections(mentionsSelections).build()
  )

  val root: List<CompiledSelection> = rootSelections
}
