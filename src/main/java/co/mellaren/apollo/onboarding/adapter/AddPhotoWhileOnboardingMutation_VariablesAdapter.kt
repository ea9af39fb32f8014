/*
 * Writes the photo and onboardingStep variables of AddPhotoWhileOnboardingMutation as JSON
 * name/value pairs. Each variable is an Optional, and only present ones are sent. Reading is not
 * supported, and fromJson always throws.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddPhotoWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AddPhotoWhileOnboardingMutation_VariablesAdapter : Adapter<AddPhotoWhileOnboardingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPhotoWhileOnboardingMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddPhotoWhileOnboardingMutation
  ) {
    // Each key is written only for a Optional.Present value. Any other kind leaves the key out of the
    // request, so with neither set the variables object is empty.
    if (value.photo is Optional.Present) {
      writer.name("photo")
      // present() unwraps the Optional.Present before writing, and the nullable string adapter
      // lets Optional.Present(null) write "photo": null, which is different from omitting the key.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.photo)
    }
    // This check does not depend on the photo check, so either variable can be sent alone.
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      // The enum response adapter is reused for the input value. nullable() allows a present null,
      // and present() unwraps the Optional.
      OnboardingStep_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }
}
