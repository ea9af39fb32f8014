/*
 * Describes, as Apollo compiled selections, the field tree of a chat fragment. It holds scalar
 * chat fields plus two connections, participants and messages, each reached through edges and then
 * node. The nested lists are built from the bottom up: node contents first, then the edge list
 * that wraps them, then the connection list, and finally root, which ties them together. Kotlin
 * runs object initializers in declaration order, so each list must stay above the one that uses
 * it. The user and message nodes reuse UserStubSelections.root and MessageStubSelections.root
 * through type-conditioned fragments.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.ChatMessage
import co.mellaren.apollo.type.ChatMessageConnection
import co.mellaren.apollo.type.ChatMessageEdge
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserConnection
import co.mellaren.apollo.type.UserEdge

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object ChatStubSelections {
  /**
   * Selects __typename as non-null next to a fragment limited to User. The fragment's fields,
   * taken from UserStubSelections.root, apply only when the returned typename is User.
   */
  private val userSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(UserStubSelections.root).build()
  )

  private val userEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type
    ).selections(userSelections).build()
  )

  /**
   * Edges is a nullable list of non-null UserEdge items: the list itself may be null, but an entry
   * inside it may not.
   */
  private val userConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = UserEdge.type))
    ).selections(userEdgeSelections).build()
  )

  /**
   * Follows the same pattern as userSelections, with the condition on ChatMessage and the fields
   * taken from MessageStubSelections.root.
   */
  private val chatMessageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChatMessage",
      possibleTypes = listOf("ChatMessage")
    ).selections(MessageStubSelections.root).build()
  )

  private val chatMessageEdgeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChatMessage.type
    ).selections(chatMessageSelections).build()
  )

  private val chatMessageConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = ChatMessageEdge.type))
    ).selections(chatMessageEdgeSelections).build()
  )

  /**
   * Among the scalars only archivedAt may be null. Both connections are non-null and select only
   * edges, with no cursors or page info.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(ofType = Timestamp.type)
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "unseenMessagesCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "archivedAt",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "participants",
      type = CompiledNotNullType(ofType = UserConnection.type)
    ).selections(userConnectionSelections).build(),
    CompiledField.Builder(
      name = "messages",
      type = CompiledNotNullType(ofType = ChatMessageConnection.type)
    ).selections(chatMessageConnectionSelections).build()
  )
}
