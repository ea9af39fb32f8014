/*
 * Turns the JSON response of the settings mutation into nested Kotlin objects and back, with one
 * adapter per nesting level. Data reads the top-level object and hands "updateSettings" to
 * UpdateSettings, which hands "settings" to Settings, each through obj() so the nested object is
 * opened and closed around the inner adapter. Every fromJson gathers fields into local nullable
 * variables in whatever order the JSON gives them, then builds the result after the loop. toJson
 * walks the same tree in a fixed field order, inside an object its caller has opened.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddSettingsWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddSettingsWhileOnboardingMutation_ResponseAdapter {
  object Data : Adapter<AddSettingsWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSettings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddSettingsWhileOnboardingMutation.Data {
      var updateSettings: AddSettingsWhileOnboardingMutation.UpdateSettings? = null
      while (true) {
        // selectName gives the index in RESPONSE_NAMES of the next field, and any other result
        // ends the loop. Fields may therefore come in any order, and a repeated field overwrites
        // the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateSettings = UpdateSettings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without "updateSettings" the variable stays null, and !! throws a NullPointerException
      // rather than returning partial data.
      return AddSettingsWhileOnboardingMutation.Data(
        updateSettings = updateSettings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSettingsWhileOnboardingMutation.Data) {
      // Only the name is written here; obj() opens and closes the nested object for the value.
      writer.name("updateSettings")
      UpdateSettings.obj().toJson(writer, customScalarAdapters, value.updateSettings)
    }
  }

  object UpdateSettings : Adapter<AddSettingsWhileOnboardingMutation.UpdateSettings> {
    val RESPONSE_NAMES: List<String> = listOf("id", "onboardingStep", "settings")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddSettingsWhileOnboardingMutation.UpdateSettings {
      // AnyAdapter reads id as an untyped value, keeping whatever JSON type the server sent.
      var id: Any? = null
      var onboardingStep: OnboardingStep? = null
      var settings: AddSettingsWhileOnboardingMutation.Settings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // onboardingStep is the only field at this level that may be null: nullable() maps a
          // JSON null to null, and a missing field also stays null.
          1 -> onboardingStep = OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> settings = Settings.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": 7, "onboardingStep": null} with no "settings" key fails at settings!!.
      // The same object with settings present builds with onboardingStep = null.
      return AddSettingsWhileOnboardingMutation.UpdateSettings(
        id = id!!,
        onboardingStep = onboardingStep,
        settings = settings!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSettingsWhileOnboardingMutation.UpdateSettings) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.name("settings")
      Settings.obj().toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : Adapter<AddSettingsWhileOnboardingMutation.Settings> {
    /**
     * The position of each name is the index that the matching when branch below checks.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasNotify", "notifyVideoComments", "notifyFollows", "notifyLikes", "notifyMessages", "notifyToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddSettingsWhileOnboardingMutation.Settings {
      var hasNotify: Boolean? = null
      var notifyVideoComments: Boolean? = null
      var notifyFollows: Boolean? = null
      var notifyLikes: Boolean? = null
      var notifyMessages: Boolean? = null
      var notifyToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasNotify = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> notifyVideoComments = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> notifyFollows = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> notifyLikes = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> notifyMessages = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> notifyToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the five flags is missing, its !! throws. notifyToken uses NullableStringAdapter
      // and may be absent or null.
      return AddSettingsWhileOnboardingMutation.Settings(
        hasNotify = hasNotify!!,
        notifyVideoComments = notifyVideoComments!!,
        notifyFollows = notifyFollows!!,
        notifyLikes = notifyLikes!!,
        notifyMessages = notifyMessages!!,
        notifyToken = notifyToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddSettingsWhileOnboardingMutation.Settings) {
      writer.name("hasNotify")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNotify)
      writer.name("notifyVideoComments")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyVideoComments)
      writer.name("notifyFollows")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyFollows)
      writer.name("notifyLikes")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyLikes)
      writer.name("notifyMessages")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.notifyMessages)
      writer.name("notifyToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }
}
