/*
 * Moves OnboardingStep enum values in and out of GraphQL JSON as strings: reading resolves the
 * next string token with safeValueOf, and writing emits the rawValue that reading expects.
 */
package co.mellaren.apollo.type.adapter

import co.mellaren.apollo.type.OnboardingStep
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OnboardingStep_ResponseAdapter : Adapter<OnboardingStep> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OnboardingStep {
    // A JSON null here throws a NullPointerException because of the non-null assertion.
    val rawValue = reader.nextString()!!
    return OnboardingStep.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OnboardingStep
  ) {
    writer.value(value.rawValue)
  }
}
