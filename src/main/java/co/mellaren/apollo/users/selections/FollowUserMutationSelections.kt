/*
 * Describes the followUser mutation's selection shape: one root field that takes a userId argument
 * and returns a non-null User with its follow state and three counts. The five user fields are
 * built and listed first. Then they are attached, with the argument list, to the root field. All
 * five user fields are non-null.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object FollowUserMutationSelections {

  @JvmField
  val userSelections: List<CompiledSelection>

  @JvmField
  val rootSelections: List<CompiledSelection>

  init {
    val `idType` = UUID.type.notNull()

    val `idField` = CompiledField.Builder(
        name = "id",
        type = `idType`
    ).build()

    val `isFollowedType` = GraphQLBoolean.type.notNull()

    val `isFollowedField` = CompiledField.Builder(
        name = "isFollowed",
        type = `isFollowedType`
    ).build()

    val `videoCountType` = GraphQLInt.type.notNull()

    val `videoCountField` = CompiledField.Builder(
        name = "videoCount",
        type = `videoCountType`
    ).build()

    val `followerCountType` = GraphQLInt.type.notNull()

    val `followerCountField` = CompiledField.Builder(
        name = "followerCount",
        type = `followerCountType`
    ).build()

    val `followedCountType` = GraphQLInt.type.notNull()

    val `followedCountField` = CompiledField.Builder(
        name = "followedCount",
        type = `followedCountType`
    ).build()

    userSelections = listOf(
        `idField`,
        `isFollowedField`,
        `videoCountField`,
        `followerCountField`,
        `followedCountField`
    )
    val `followUserType` = User.type.notNull()

    // The userId value is not fixed here. CompiledVariable names the operation variable whose
    // value is bound at run time, so the field's entry in the normalized cache depends on which
    // user id was passed.
    val `followUserArguments` = listOf<CompiledArgument>(
        CompiledArgument("userId", CompiledVariable("userId"))
    )

    val `followUser` = CompiledField.Builder(
        name = "followUser",
        type = `followUserType`
    ).arguments(`followUserArguments`).selections(userSelections).build()

    rootSelections = listOf(
        `followUser`
    )
  }

  /**
   * This must stay below init so that rootSelections is assigned before root reads it.
   */
  val root: List<CompiledSelection> = rootSelections
}
