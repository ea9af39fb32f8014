/*
 * Describes the updateProfile mutation: five profile values go in as same-named variables, and the
 * updated User is read back with id, username, bio, photo, displayName and backgroundGradient. The
 * field list is declared before the mutation field that nests it, as object properties initialize
 * in order.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.BackgroundGradient
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateProfileMutationSelections {
  /**
   * Only id, username and backgroundGradient are notNull; bio, photo and displayName use nullable
   * types, so a null for any of them in the reply still matches this shape.
   */
  private val profileSelections = listOf(
      CompiledField.Builder("id", UUID.type.notNull()).build(),
      CompiledField.Builder("username", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("bio", GraphQLString.type).build(),
      CompiledField.Builder("photo", URL.type).build(),
      CompiledField.Builder("displayName", GraphQLString.type).build(),
      CompiledField.Builder("backgroundGradient", BackgroundGradient.type.notNull()).build()
  )

  private val updateProfileSelections = listOf(
      CompiledField.Builder("updateProfile", User.type.notNull())
          .arguments(listOf(
              CompiledArgument("backgroundGradient", CompiledVariable("backgroundGradient")),
              CompiledArgument("bio", CompiledVariable("bio")),
              CompiledArgument("displayName", CompiledVariable("displayName")),
              CompiledArgument("photo", CompiledVariable("photo")),
              CompiledArgument("username", CompiledVariable("username"))
          ))
          .selections(profileSelections)
          .build()
  )

  val root: List<CompiledSelection> = updateProfileSelections
}
