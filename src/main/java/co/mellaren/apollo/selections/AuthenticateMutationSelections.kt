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

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object AuthenticateMutationSelections {
  /**
   * Matches RefreshTokensMutationSelections.__fields name for name and type for type, so both
   * mutations yield the same token fields.
   */
  private val __tokensFields: List<r> =
      listOf(
          l("accessToken", n.b(GraphQLID.type), null, emptyList(), emptyList(), emptyList()),
          l("accessTokenExpiresAt", n.b(Timestamp.type), null, emptyList(), emptyList(), emptyList()),
          l("refreshToken", n.b(GraphQLID.type), null, emptyList(), emptyList(), emptyList())
      )

  /**
   * Adds followedCount to the id, birthdate and onboardingStep trio the onboarding selections use;
   * birthdate and onboardingStep stay outside n.b.
   */
  private val __userFields: List<r> =
      listOf(
          l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
          l("birthdate", LocalDate.type, null, emptyList(), emptyList(), emptyList()),
          l("followedCount", n.b(GraphQLInt.type), null, emptyList(), emptyList(), emptyList()),
          l("onboardingStep", OnboardingStep.type, null, emptyList(), emptyList(), emptyList())
      )

  private val __authResponseFields: List<r> =
      listOf(
          l("tokens", n.b(AuthTokens.type), null, emptyList(), emptyList(), __tokensFields),
          l("user", n.b(User.type), null, emptyList(), emptyList(), __userFields)
      )

  /**
   * authenticate is passed deviceCheck, provider and token; the result nests tokens, then user,
   * each with its own field list.
   */
  private val __root: List<r> =
      listOf(
          l(
              "authenticate", n.b(AuthResponse.type), null, emptyList(),
              listOf(
                  j("deviceCheck", t("deviceCheck")),
                  j("provider", t("provider")),
                  j("token", t("token"))
              ),
              __authResponseFields
          )
      )

  val root = __root
}
