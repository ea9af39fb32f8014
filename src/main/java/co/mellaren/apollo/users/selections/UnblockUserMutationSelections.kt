/*
 * Describes the selection for an unblockUser mutation: it passes the userId variable and reads
 * back the user's non-null id and isBlocked flag. root exposes the finished tree.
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

object UnblockUserMutationSelections {
  private val resultSelections = listOf(
      CompiledField.Builder("id", UUID.type.notNull()).build(),
      CompiledField.Builder("isBlocked", GraphQLBoolean.type.notNull()).build()
  )

  private val unblockUserSelections = listOf(
      CompiledField.Builder("unblockUser", User.type.notNull())
          .arguments(listOf(
              CompiledArgument("userId", CompiledVariable("userId"))
          ))
          .selections(resultSelections)
          .build()
  )

  val root: List<CompiledSelection> = unblockUserSelections
}
