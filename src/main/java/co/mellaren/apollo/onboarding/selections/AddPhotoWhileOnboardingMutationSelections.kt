package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object AddPhotoWhileOnboardingMutationSelections {
  private val __fields: List<r> =
      listOf(
          l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
          l("photo", URL.type, null, emptyList(), emptyList(), emptyList()),
          l("onboardingStep", OnboardingStep.type, null, emptyList(), emptyList(), emptyList())
      )

  /**
   * Shares updateProfile with AddUsernameWhileOnboardingMutationSelections; here onboardingStep
   * and photo are passed, and __fields lists photo where that one lists username.
   */
  private val __root: List<r> =
      listOf(
          l(
              "updateProfile", n.b(User.type), null, emptyList(),
              listOf(
                  j("onboardingStep", t("onboardingStep")),
                  j("photo", t("photo")),
              ),
              __fields
          )
      )

  val root = __root
}
