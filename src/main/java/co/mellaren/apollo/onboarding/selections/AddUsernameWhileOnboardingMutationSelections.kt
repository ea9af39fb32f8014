/*
 * Describes the updateProfile mutation field as used to set a username while onboarding: it binds
 * onboardingStep and username from operation variables, selects id, username and onboardingStep of
 * the returned User, and root exposes the tree.
 */
package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddUsernameWhileOnboardingMutationSelections {
  /**
   * __fields is declared before __root so it is already set when __root reads it during object
   * initialisation.
   */
  private val __fields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", UUID.type.notNull()).build(),
          CompiledField.Builder("username", GraphQLString.type.notNull()).build(),
          CompiledField.Builder("onboardingStep", OnboardingStep.type).build()
      )

  /**
   * Same updateProfile as AddPhotoWhileOnboardingMutationSelections, with username in place of
   * photo; unlike photo, username sits inside notNull().
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("updateProfile", User.type.notNull()).arguments(listOf(
                  CompiledArgument("onboardingStep", CompiledVariable("onboardingStep")),
                  CompiledArgument("username", CompiledVariable("username")),
              )).selections(__fields).build()
      )

  /**
   * root is the only public member and refers to the same list as __root.
   */
  val root = __root
}
