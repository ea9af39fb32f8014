/*
 * Describes the authenticate mutation, whose AuthResponse result nests two objects: tokens with
 * the access and refresh credentials, and the signed-in user. Data nests outward from
 * __tokensFields and __userFields into __authResponseFields, then into __root. __root binds
 * deviceCheck, provider and token from operation variables. The declaration order follows that
 * nesting, so each list exists before it is read.
 */
package co.mellaren.apollo.selections

import co.mellaren.apollo.type.AuthResponse
import co.mellaren.apollo.type.AuthTokens
import co.mellaren.apollo.type.GraphQLID
import co.mellaren.apollo.type.GraphQLInt
import co.mellaren.apollo.type.LocalDate
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.Timestamp
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AuthenticateMutationSelections {
  /**
   * All three token fields are non-null; RefreshTokensMutationSelections selects the same three
   * fields under refreshTokens.
   */
  private val __tokensFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("accessToken", GraphQLID.type.notNull()).build(),
          CompiledField.Builder("accessTokenExpiresAt", Timestamp.type.notNull()).build(),
          CompiledField.Builder("refreshToken", GraphQLID.type.notNull()).build()
      )

  /**
   * Adds followedCount to the id, birthdate and onboardingStep trio the onboarding selections use;
   * birthdate and onboardingStep stay outside notNull().
   */
  private val __userFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("id", UUID.type.notNull()).build(),
          CompiledField.Builder("birthdate", LocalDate.type).build(),
          CompiledField.Builder("followedCount", GraphQLInt.type.notNull()).build(),
          CompiledField.Builder("onboardingStep", OnboardingStep.type).build()
      )

  /**
   * Both children are marked non-null, as AuthTokens and User respectively.
   */
  private val __authResponseFields: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("tokens", AuthTokens.type.notNull()).selections(__tokensFields).build(),
          CompiledField.Builder("user", User.type.notNull()).selections(__userFields).build()
      )

  /**
   * The arguments are alphabetical and each is bound by name to the operation variable with the
   * same name.
   */
  private val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder("authenticate", AuthResponse.type.notNull()).arguments(listOf(
                  CompiledArgument("deviceCheck", CompiledVariable("deviceCheck")),
                  CompiledArgument("provider", CompiledVariable("provider")),
                  CompiledArgument("token", CompiledVariable("token"))
              )).selections(__authResponseFields).build()
      )

  val root = __root
}
