package co.mellaren.apollo.onboarding.selections

import co.mellaren.apollo.type.GraphQLBoolean
import co.mellaren.apollo.type.GraphQLString
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.UUID
import co.mellaren.apollo.type.User
import co.mellaren.apollo.type.UserSettings

import h0.c.a.d.j
import h0.c.a.d.l
import h0.c.a.d.n
import h0.c.a.d.r
import h0.c.a.d.t

object AddSettingsWhileOnboardingMutationSelections {
  /**
   * notifyToken is the only settings field left outside n.b, as birthdate and photo are in the
   * other selections.
   */
  private val __settingsFields: List<r> =
      listOf(
          l("hasNotify", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
          l("notifyVideoComments", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
          l("notifyFollows", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
          l("notifyLikes", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
          l("notifyMessages", n.b(GraphQLBoolean.type), null, emptyList(), emptyList(), emptyList()),
          l("notifyToken", GraphQLString.type, null, emptyList(), emptyList(), emptyList())
      )

  /**
   * settings carries __settingsFields as its last list, so a new UserSettings field goes into
   * __settingsFields, not here.
   */
  private val __settingsSelections: List<r> =
      listOf(
          l("id", n.b(UUID.type), null, emptyList(), emptyList(), emptyList()),
          l("onboardingStep", OnboardingStep.type, null, emptyList(), emptyList(), emptyList()),
          l("settings", n.b(UserSettings.type), null, emptyList(), emptyList(), __settingsFields)
      )

  /**
   * The seven names passed to updateSettings are the six in __settingsFields plus onboardingStep,
   * ordered alphabetically rather than in __settingsFields order.
   */
  private val __root: List<r> =
      listOf(
          l(
              "updateSettings", n.b(User.type), null, emptyList(),
              listOf(
                  j("hasNotify", t("hasNotify")),
                  j("notifyFollows", t("notifyFollows")),
                  j("notifyLikes", t("notifyLikes")),
                  j("notifyMessages", t("notifyMessages")),
                  j("notifyToken", t("notifyToken")),
                  j("notifyVideoComments", t("notifyVideoComments")),
                  j("onboardingStep", t("onboardingStep"))
              ),
              __settingsSelections
          )
      )

  val root = __root
}
