/*
 * Describes a GraphQL mutation that sends an optional username and onboarding step to
 * updateProfile and reads back the profile's id, username and step. The client asks the object for
 * its id, document text and name, calls serializeVariables to write the variables through the
 * variables adapter, and parses the reply with the obj()-wrapped Data response adapter. rootField
 * pairs the Mutation type with the generated selection tree so that the response can be matched to
 * the fields the document asks for. The class is a data class, so two instances with equal
 * Optional variables compare equal.
 */
package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddUsernameWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddUsernameWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddUsernameWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both variables default to Optional.Absent, so a bare constructor call is valid. The document declares
 * both variables without "!", so either may be left unset.
 */
data class AddUsernameWhileOnboardingMutation(
  val username: Optional<String?> = Optional.Absent,
  val onboardingStep: Optional<OnboardingStep?> = Optional.Absent
) : com.apollographql.apollo3.api.Mutation<AddUsernameWhileOnboardingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddUsernameWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      AddUsernameWhileOnboardingMutation_ResponseAdapter.Data.obj()

  /**
   * The field is named "data" because the response places the mutation's result under that key.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(AddUsernameWhileOnboardingMutationSelections.root).build()

  /**
   * updateProfile is non-null, so a response without it fails in the response adapter and never
   * produces a Data.
   */
  data class Data(val updateProfile: UpdateProfile) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * id is typed Any and carries whatever the response holds for it. username is required, and
   * onboardingStep may be null.
   */
  data class UpdateProfile(
    val id: Any,
    val username: String,
    val onboardingStep: OnboardingStep?
  )

  companion object {
    const val OPERATION_ID: String =
        "9a7c4c0e02d6667a9c0053f52346167c9c60bf17c4dab1e2a51e4586b4788359"

    /**
     * ${'$'} places a literal dollar sign in the text, because a bare $ would start a Kotlin
     * string template.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddUsernameWhileOnboarding(${'$'}username: String, ${'$'}onboardingStep: OnboardingStep) { updateProfile(username: ${'$'}username, onboardingStep: ${'$'}onboardingStep) { id username onboardingStep } }"

    const val OPERATION_NAME: String = "AddUsernameWhileOnboarding"
  }
}
