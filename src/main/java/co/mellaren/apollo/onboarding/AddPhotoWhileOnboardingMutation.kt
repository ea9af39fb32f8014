package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddPhotoWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddPhotoWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddPhotoWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep

import h0.c.a.d.e0_2
import h0.c.a.d.j0_2
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Both arguments have defaults, so either can be left out when constructing this mutation.
 */
data class AddPhotoWhileOnboardingMutation(
  val photo: j0_2<String?> = j0_2.a.a,
  val onboardingStep: j0_2<OnboardingStep?> = j0_2.a.a
) : e0_2<AddPhotoWhileOnboardingMutation.Data> {
  // Wraps the generated response adapter; the flag argument is left at its default.
  override fun adapter(): h0.c.a.d.a<Data> =
      h0.c.a.d.b.d(AddPhotoWhileOnboardingMutation_ResponseAdapter.Data, false, 1)

  override fun rootField(): h0.c.a.d.l = h0.c.a.d.l(
      "data",
      Mutation.type,
      null,
      emptyList(),
      emptyList(),
      AddPhotoWhileOnboardingMutationSelections.root
  )

  override fun serializeVariables(writer: e, customScalarAdapters: u) {
    AddPhotoWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The photo is written through the general updateProfile field, so the response key is
   * updateProfile rather than a photo-specific name.
   */
  data class Data(
    val updateProfile: UpdateProfile
  ) : e0_2.a

  data class UpdateProfile(
    val id: Any,
    val photo: String?,
    val onboardingStep: OnboardingStep?
  )

  companion object {
    /**
     * Both variables are declared without !, so photo and onboardingStep are optional and may be
     * null. The escaped $ keeps them out of Kotlin interpolation.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddPhotoWhileOnboarding(\$photo: String, \$onboardingStep: OnboardingStep) { updateProfile(photo: \$photo, onboardingStep: \$onboardingStep) { id photo onboardingStep } }"

    const val OPERATION_ID: String =
        "21682e11605662b1c02741704ab8561e15b31c973e14894e761bcfcc709c984d"

    const val OPERATION_NAME: String = "AddPhotoWhileOnboarding"
  }
}
