/*
 * Writes the birthdate variable of AddBirthdateWhileOnboardingMutation. Reading variables back is
 * not supported, so fromJson always throws.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddBirthdateWhileOnboardingMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddBirthdateWhileOnboardingMutation_VariablesAdapter : Adapter<AddBirthdateWhileOnboardingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddBirthdateWhileOnboardingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddBirthdateWhileOnboardingMutation
  ) {
    // Unlike the photo adapter, there is no Optional check here, so the birthdate key is always
    // written through AnyAdapter.
    writer.name("birthdate")
    AnyAdapter.toJson(writer, customScalarAdapters, value.birthdate)
  }
}
