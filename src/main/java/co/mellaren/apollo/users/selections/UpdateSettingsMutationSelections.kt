/*
 * Describes the updateSettings mutation: six notification values go in as variables, and the reply
 * returns the user id plus a nested settings object holding those six values. Three levels are
 * built in order: the settings fields, then id with settings, then the mutation field that wraps
 * them, which root exposes.
 */
package co.mellaren.apollo.users.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserSettings
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UpdateSettingsMutationSelections {
  /**
   * hasNotify and the four notify flags are notNull Booleans; notifyToken is the only nullable
   * field in this group.
   */
  private val settingsFieldSelections = listOf(
      CompiledField.Builder("hasNotify", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("notifyVideoComments", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("notifyFollows", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("notifyLikes", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("notifyMessages", GraphQLBoolean.type.notNull()).build(),
      CompiledField.Builder("notifyToken", GraphQLString.type)
          .build()
  )

  private val settingsSelections = listOf(
      CompiledField.Builder("id", UUID.type.notNull())
          .build(),
      CompiledField.Builder("settings", UserSettings.type.notNull())
          .selections(settingsFieldSelections)
          .build()
  )

  private val updateSettingsSelections = listOf(
      CompiledField.Builder("updateSettings", User.type.notNull())
          .arguments(listOf(
              CompiledArgument("hasNotify", CompiledVariable("hasNotify")),
              CompiledArgument("notifyFollows", CompiledVariable("notifyFollows")),
              CompiledArgument("notifyLikes", CompiledVariable("notifyLikes")),
              CompiledArgument("notifyMessages", CompiledVariable("notifyMessages")),
              CompiledArgument("notifyToken", CompiledVariable("notifyToken")),
              CompiledArgument("notifyVideoComments", CompiledVariable("notifyVideoComments"))
          ))
          .selections(settingsSelections)
          .build()
  )

  val root: List<CompiledSelection> = updateSettingsSelections
}
