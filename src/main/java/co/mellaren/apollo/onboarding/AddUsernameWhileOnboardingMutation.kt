package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddUsernameWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddUsernameWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddUsernameWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.e0_2
import h0.c.a.d.j0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Both variables default to j0_2.a, so a bare constructor call is valid. The document declares
 * both variables without "!", so either may be left unset.
 */
data class AddUsernameWhileOnboardingMutation(
  val username: j0_2<String> = j0_2.a,
  val onboardingStep: j0_2<OnboardingStep> = j0_2.a
) : e0_2<AddUsernameWhileOnboardingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    AddUsernameWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): a<Data> =
      b.d(AddUsernameWhileOnboardingMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): h0.c.a.d.l = h0.c.a.d.l("data", Mutation.type, null, emptyList(),
      emptyList(), AddUsernameWhileOnboardingMutationSelections.root)

  data class Data(val updateProfile: UpdateProfile) : e0_2.a

  data class UpdateProfile(
    val id: Any,
    val username: String,
    val onboardingStep: OnboardingStep?
  )

  companion object {
    const val OPERATION_ID: String =
        "9a7c4c0e02d6667a9c0053f52346167c9c60bf17c4dab1e2a51e4586b4788359"

    /**
     * The variable names and selected fields must match the variables adapter's keys and
     * UpdateProfile's properties, or requests and parsing fall out of step with this text.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddUsernameWhileOnboarding(${'$'}username: String, ${'$'}onboardingStep: OnboardingStep) { updateProfile(username: ${'$'}username, onboardingStep: ${'$'}onboardingStep) { id username onboardingStep } }"

    const val OPERATION_NAME: String = "AddUsernameWhileOnboarding"
  }
}
