/*
 * Lists the Apollo compiled selections for a video fragment: flat scalar fields such as URLs,
 * counters and flags, plus two User-typed fields. The contents of those user fields come from
 * UserStubSelections.root through a fragment gated on __typename User. Only root is public. The
 * two private user lists sit above it because object properties are initialized in declaration
 * order.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.FeedSource
import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

/**
 * This object holds no mutable state, and root is its only member meant for use outside it.
 */
object DisplayableVideoSelections {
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

  /**
   * Holds the same fields as userSelections but stays a separate list, used only by mentions.
   */
  private val mentionUserSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "User",
      possibleTypes = listOf("User")
    ).selections(UserStubSelections.root).build()
  )

  /**
   * Non-null wrappers mark id, createdAt, isLiked, likeCount, viewCount and creator as always
   * present, while the other scalars, including isForSubscribersOnly, may come back null. The
   * mentions field is a nullable list of non-null users: the whole list may be null, but no entry
   * in it may.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = CompiledNotNullType(ofType = Timestamp.type)
    ).build(),
    CompiledField.Builder(
      name = "feedSource",
      type = FeedSource.type
    ).build(),
    CompiledField.Builder(
      name = "placeholderUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "downloadUrl",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = URL.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isLiked",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "likeCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "viewCount",
      type = CompiledNotNullType(ofType = GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "creator",
      type = CompiledNotNullType(ofType = User.type)
    ).selections(userSelections).build(),
    CompiledField.Builder(
      name = "mentions",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = User.type))
    ).selections(mentionUserSelections).build(),
    CompiledField.Builder(
      name = "isForSubscribersOnly",
      type = GraphQLBoolean.type
    ).build()
  )
}
