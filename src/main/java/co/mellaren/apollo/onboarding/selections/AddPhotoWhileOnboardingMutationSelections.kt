/*
 * Describes the updateProfile mutation field as used to add a photo while onboarding: it binds
 * onboardingStep and photo from operation variables and reads back id, photo and onboardingStep of
 * the User.
 */
package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddPhotoWhileOnboardingMutationSelections {
  private val __fields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", UUID.type.notNull()).build(),
          CompiledField.Builder("photo", URL.type).build(),
          CompiledField.Builder("onboardingStep", OnboardingStep.type).build()
      )

  /**
   * Each argument takes its value from the operation variable with the same name, so renaming
   * onboardingStep or photo in the operation means changing the CompiledVariable strings as well.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("updateProfile", User.type.notNull()).arguments(listOf(
                  CompiledArgument("onboardingStep", CompiledVariable("onboardingStep")),
                  CompiledArgument("photo", CompiledVariable("photo")),
              )).selections(__fields).build()
      )

  val root = __root
}
