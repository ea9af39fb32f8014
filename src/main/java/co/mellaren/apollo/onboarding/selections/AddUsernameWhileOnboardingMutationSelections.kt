package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object AddUsernameWhileOnboardingMutationSelections {
  private val __fields: List<r> =
      listOf(
          l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
          l("username", n.b(GraphQLString.type), null, emptyList(), emptyList(), emptyList()),
          l("onboardingStep", OnboardingStep.type, null, emptyList(), emptyList(), emptyList())
      )

  /**
   * Same updateProfile as AddPhotoWhileOnboardingMutationSelections, with username in place of
   * photo; unlike photo, username sits inside n.b.
   */
  private val __root: List<r> =
      listOf(
          l(
              "updateProfile", n.b(User.type), null, emptyList(),
              listOf(
                  j("onboardingStep", t("onboardingStep")),
                  j("username", t("username")),
              ),
              __fields
          )
      )

  val root = __root
}
