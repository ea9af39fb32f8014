/*
 * Describes the blockUser mutation's selection. It passes the userId variable as the field
 * argument and reads back the user's id along with the isBlocked and isFollowed flags, all of them
 * non-null.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object BlockUserMutationSelections {
  /**
   * userSelections sits above root because object properties initialize in declaration order.
   */
  private val userSelections = listOf<CompiledSelection>(
    CompiledField.Builder("id", UUID.type.notNull()).build(),
    CompiledField.Builder("isBlocked", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("isFollowed", GraphQLBoolean.type.notNull()).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("blockUser", User.type.notNull()).arguments(listOf(CompiledArgument("userId",
            CompiledVariable("userId")))).selections(userSelections).build()
  )
}
