/*
 * Describes, as Apollo compiled selections, the addBirthdate mutation field, which takes a
 * birthdate variable, and the User fields read back from it. __fields is nested under __root, and
 * root exposes that tree. __fields is declared first so it is already set when __root reads it
 * during object initialisation.
 */
package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.LocalDate
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddBirthdateWhileOnboardingMutationSelections {
  /**
   * id is the only field wrapped in notNull(); birthdate and onboardingStep are typed as nullable.
   */
  private val __fields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", UUID.type.notNull()).build(),
          CompiledField.Builder("birthdate", LocalDate.type).build(),
          CompiledField.Builder("onboardingStep", OnboardingStep.type).build()
      )

  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("addBirthdate", User.type.notNull()).arguments(listOf(
                  CompiledArgument("birthdate", CompiledVariable("birthdate"))
              )).selections(__fields).build()
      )

  val root = __root
}
