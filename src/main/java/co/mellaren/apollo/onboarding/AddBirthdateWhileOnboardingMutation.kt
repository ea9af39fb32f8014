/*
 * Defines one GraphQL mutation that sets a birthdate and reads back the record's id, birthdate and
 * onboarding step, for the Apollo Kotlin client. The client takes the operation text, name and id
 * from the companion constants, writes the single variable through serializeVariables, and parses
 * the reply with the adapter from adapter() into Data and its nested AddBirthdate. rootField ties
 * the selection tree to the Mutation root type so response fields can be matched.
 */
package co.mellaren.apollo.onboarding

import co.mellaren.apollo.onboarding.adapter.AddBirthdateWhileOnboardingMutation_ResponseAdapter
import co.mellaren.apollo.onboarding.adapter.AddBirthdateWhileOnboardingMutation_VariablesAdapter
import co.mellaren.apollo.onboarding.selections.AddBirthdateWhileOnboardingMutationSelections
import co.mellaren.apollo.type.Mutation
import co.mellaren.apollo.type.OnboardingStep

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The LocalDate scalar is carried as Any, so how it is written depends on the variables adapter
 * and the CustomScalarAdapters passed to it.
 */
data class AddBirthdateWhileOnboardingMutation(
  val birthdate: Any
) : com.apollographql.apollo3.api.Mutation<AddBirthdateWhileOnboardingMutation.Data> {
  // Wraps the generated response adapter; the flag argument is left at its default.
  override fun adapter(): Adapter<Data> =
      AddBirthdateWhileOnboardingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Mutation.type).selections(AddBirthdateWhileOnboardingMutationSelections.root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddBirthdateWhileOnboardingMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val addBirthdate: AddBirthdate
  ) : com.apollographql.apollo3.api.Mutation.Data

  /**
   * Only id is non-null; birthdate and onboardingStep may come back null even after a successful
   * call.
   */
  data class AddBirthdate(
    val id: Any,
    val birthdate: Any?,
    val onboardingStep: OnboardingStep?
  )

  companion object {
    /**
     * The variable is declared LocalDate!, so the server requires it, which matches the non-null
     * birthdate property.
     */
    const val OPERATION_DOCUMENT: String =
        "mutation AddBirthdateWhileOnboarding(\$birthdate: LocalDate!) { addBirthdate(birthdate: \$birthdate) { id birthdate onboardingStep } }"

    const val OPERATION_ID: String =
        "f967274dfcd60416ae9d5aaf83606cbae9be34a00a61f8833454e5d8f45b2e6b"

    const val OPERATION_NAME: String = "AddBirthdateWhileOnboarding"
  }
}
