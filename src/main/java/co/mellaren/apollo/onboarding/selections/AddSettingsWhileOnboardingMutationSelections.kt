/*
 * Describes the updateSettings mutation field, which has seven variable-bound arguments and a
 * two-level result. The result holds the user id and onboardingStep, plus a settings object with
 * the notification flags and token. __settingsFields nests inside __settingsSelections, which
 * nests inside __root. They are declared innermost first so each list exists before the next one
 * reads it during object initialisation.
 */
package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserSettings

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddSettingsWhileOnboardingMutationSelections {
  /**
   * notifyToken is the only settings field left outside notNull(), as birthdate and photo are in the
   * other selections.
   */
  private val __settingsFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("hasNotify", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("notifyVideoComments", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("notifyFollows", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("notifyLikes", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("notifyMessages", GraphQLBoolean.type.notNull()).build(),
          CompiledField.Builder("notifyToken", GraphQLString.type).build()
      )

  /**
   * settings is the only object-typed field here and is marked non-null; id and onboardingStep
   * match the other onboarding selections.
   */
  private val __settingsSelections: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", UUID.type.notNull()).build(),
          CompiledField.Builder("onboardingStep", OnboardingStep.type).build(),
          CompiledField.Builder("settings", UserSettings.type.notNull()).selections(__settingsFields).build()
      )

  /**
   * The arguments are listed alphabetically rather than in the order of the settings fields, and
   * each maps one-to-one onto the variable with the same name. For example, the notifyToken
   * argument comes from the notifyToken variable, while the notifyToken field selected back is
   * typed as nullable.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("updateSettings", User.type.notNull()).arguments(listOf(
                  CompiledArgument("hasNotify", CompiledVariable("hasNotify")),
                  CompiledArgument("notifyFollows", CompiledVariable("notifyFollows")),
                  CompiledArgument("notifyLikes", CompiledVariable("notifyLikes")),
                  CompiledArgument("notifyMessages", CompiledVariable("notifyMessages")),
                  CompiledArgument("notifyToken", CompiledVariable("notifyToken")),
                  CompiledArgument("notifyVideoComments", CompiledVariable("notifyVideoComments")),
                  CompiledArgument("onboardingStep", CompiledVariable("onboardingStep"))
              )).selections(__settingsSelections).build()
      )

  val root = __root
}
