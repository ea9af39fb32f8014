package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.LocalDate
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

/**
 * addBirthdate gets only birthdate; onboardingStep is listed in __fields but never passed, unlike
 * the updateProfile selections in this package.
 */
object AddBirthdateWhileOnboardingMutationSelections {
  private val __fields: List<r> =
      listOf(
          l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
          l("birthdate", LocalDate.type, null, emptyList(), emptyList(), emptyList()),
          l("onboardingStep", OnboardingStep.type, null, emptyList(), emptyList(), emptyList())
      )

  private val __root: List<r> =
      listOf(
          l(
              "addBirthdate", n.b(User.type), null, emptyList(),
              listOf(
                  j("birthdate", t("birthdate"))
              ),
              __fields
          )
      )

  val root = __root
}
