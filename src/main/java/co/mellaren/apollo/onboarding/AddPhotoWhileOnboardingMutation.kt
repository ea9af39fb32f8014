/*
 * Defines one GraphQL mutation that updates a profile's photo and onboarding step and reads back
 * its id, photo and step. The Apollo client sends the operation text, name and id from the
 * companion constants, writes both optional variables through serializeVariables, and decodes the
 * reply with the adapter from adapter() into Data and UpdateProfile. rootField links the
 * selections to the Mutation root type.
 */
package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddPhotoWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddPhotoWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddPhotoWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Optional.Absent lets a caller tell an argument not supplied apart from Optional.Present(null),
 * an explicit null; the variables adapter decides how each is written.
 */
data class AddPhotoWhileOnboardingMutation(
  val photo: Optional<String?> = Optional.Absent,
  val onboardingStep: Optional<OnboardingStep?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<AddPhotoWhileOnboardingMutation.Data> {
  // Wraps the generated response adapter; the flag argument is left at its default.
  override fun adapter(): Adapter<Data> =
      AddPhotoWhileOnboardingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(AddPhotoWhileOnboardingMutationSelections.root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddPhotoWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The property is named for the updateProfile field in the operation text, which is the key the
   * response adapter reads.
   */
  data class Data(
    val updateProfile: UpdateProfile
  ) : com.apollographql.apollo3.api.Mutation.Data

  data class UpdateProfile(
    val id: Any,
    val photo: String?,
    val onboardingStep: OnboardingStep?
  )

  companion object {
    /**
     * Both variables are nullable in the operation text, so a call with neither set, such as
     * AddPhotoWhileOnboardingMutation(), is still a valid request.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddPhotoWhileOnboarding(\$photo: String, \$onboardingStep: OnboardingStep) { updateProfile(photo: \$photo, onboardingStep: \$onboardingStep) { id photo onboardingStep } }"

    const val OPERATION_ID: String =
        "21682e11605662b1c02741704ab8561e15b31c973e14894e761bcfcc709c984d"

    const val OPERATION_NAME: String = "AddPhotoWhileOnboarding"
  }
}
