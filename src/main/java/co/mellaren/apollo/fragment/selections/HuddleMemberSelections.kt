/*
 * Defines the Apollo compiled selections for a huddle member: an id, three role flags and the
 * member user, all non-null. The user's fields come from UserStubSelections.root through a
 * fragment gated on __typename User. For this reason userSelections must be declared above root,
 * where it is used.
 */
package co.mellaren.apollo.fragment.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

object HuddleMemberSelections {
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
   * Every field here is non-null. isVip, isSubscriber and isCoCreator are flat booleans, while
   * member is the only nested object.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = UUID.type)
    ).build(),
    CompiledField.Builder(
      name = "isVip",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isSubscriber",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isCoCreator",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "member",
      type = CompiledNotNullType(ofType = User.type)
    ).selections(userSelections).build()
  )
}
