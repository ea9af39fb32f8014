/*
 * Writes the settings mutation's input variables as JSON fields; reading them back is not
 * supported. Each of the seven variables is an Optional, and toJson checks each one on its own,
 * writing a field only for those marked Present. Fields go out in a fixed order, into an object
 * the caller has already opened.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddSettingsWhileOnboardingMutation
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object AddSettingsWhileOnboardingMutation_VariablesAdapter : Adapter<AddSettingsWhileOnboardingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddSettingsWhileOnboardingMutation {
    // This adapter only serialises variables, so any attempt to parse them fails at once with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: AddSettingsWhileOnboardingMutation) {
    // Only variables that were explicitly given are written
    if (value.hasNotify is Optional.Present) {
      writer.name("hasNotify")
      // present() unwraps the Optional before the nullable boolean adapter writes it.
      // Present(false) gives "hasNotify": false and Present(null) gives an explicit null, while
      // Absent writes nothing at all.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasNotify)
    }
    if (value.notifyVideoComments is Optional.Present) {
      writer.name("notifyVideoComments")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyVideoComments)
    }
    if (value.notifyFollows is Optional.Present) {
      writer.name("notifyFollows")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyFollows)
    }
    if (value.notifyLikes is Optional.Present) {
      writer.name("notifyLikes")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyLikes)
    }
    if (value.notifyMessages is Optional.Present) {
      writer.name("notifyMessages")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.notifyMessages)
    }
    if (value.notifyToken is Optional.Present) {
      writer.name("notifyToken")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notifyToken)
    }
    if (value.onboardingStep is Optional.Present) {
      writer.name("onboardingStep")
      // onboardingStep is written with the same adapter used for responses, wrapped in nullable()
      // and present(), so a Present(null) step is written as null.
      OnboardingStep_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
