/*
 * Writes the username mutation's two input variables as JSON fields and refuses to read them back.
 * Each field is emitted only when its Optional is Present, username before onboardingStep.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddUsernameWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AddUsernameWhileOnboardingMutation_VariablesAdapter : Adapter<AddUsernameWhileOnboardingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddUsernameWhileOnboardingMutation {
    // Parsing variables is not supported, so fromJson always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddUsernameWhileOnboardingMutation) {
    // Only variables that were explicitly given are written
    if (value.username is Optional.Present) {
      writer.name("username")
      // For example, Present("new_user") writes "username": "new_user" and Present(null) writes an
      // explicit null, while Absent leaves the key out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.username)
    }
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
