package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddSettingsWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * Reads and writes the settings mutation result, with one nested adapter for each selection level:
 * Data, UpdateSettings and Settings.
 */
object AddSettingsWhileOnboardingMutation_ResponseAdapter {
  object Data : a<AddSettingsWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateSettings")

    /**
     * Reading stops at the first result that no branch matches. A missing updateSettings then
     * throws NullPointerException at the !! instead of yielding a partial Data.
     */
    override fun fromJson(reader: d, customScalarAdapters: u) : AddSettingsWhileOnboardingMutation.Data {
      var updateSettings: AddSettingsWhileOnboardingMutation.UpdateSettings? = null
      while (true) {
        // Branch numbers follow the order of RESPONSE_NAMES. Reordering one without the other
        // stores values in the wrong fields.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> updateSettings = b.d(UpdateSettings, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddSettingsWhileOnboardingMutation.Data(
        updateSettings = updateSettings!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: AddSettingsWhileOnboardingMutation.Data) {
      writer.V0("updateSettings")
      b.d(UpdateSettings, false, 1).toJson(writer, customScalarAdapters, value.updateSettings)
    }
  }

  object UpdateSettings : a<AddSettingsWhileOnboardingMutation.UpdateSettings> {
    val RESPONSE_NAMES: List<String> = listOf("id", "onboardingStep", "settings")

    /**
     * id and settings are required and throw at the !! when absent. onboardingStep is passed on as
     * read and may stay null.
     */
    override fun fromJson(reader: d, customScalarAdapters: u) : AddSettingsWhileOnboardingMutation.UpdateSettings {
      var id: Any? = null
      var onboardingStep: OnboardingStep? = null
      var settings: AddSettingsWhileOnboardingMutation.Settings? = null
      while (true) {
        // Branches 0, 1 and 2 match "id", "onboardingStep" and "settings" in RESPONSE_NAMES, so
        // the two must change together.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          1 -> onboardingStep = b.b(OnboardingStep_ResponseAdapter).fromJson(reader, customScalarAdapters)
          2 -> settings = b.d(Settings, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddSettingsWhileOnboardingMutation.UpdateSettings(
        id = id!!,
        onboardingStep = onboardingStep,
        settings = settings!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: AddSettingsWhileOnboardingMutation.UpdateSettings) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("onboardingStep")
      b.b(OnboardingStep_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingStep)
      writer.V0("settings")
      b.d(Settings, false, 1).toJson(writer, customScalarAdapters, value.settings)
    }
  }

  object Settings : a<AddSettingsWhileOnboardingMutation.Settings> {
    val RESPONSE_NAMES: List<String> = listOf("hasNotify", "notifyVideoComments", "notifyFollows", "notifyLikes", "notifyMessages", "notifyToken")

    /**
     * The five Boolean flags are required, and any one missing throws NullPointerException. Only
     * notifyToken may remain null.
     */
    override fun fromJson(reader: d, customScalarAdapters: u) : AddSettingsWhileOnboardingMutation.Settings {
      var hasNotify: Boolean? = null
      var notifyVideoComments: Boolean? = null
      var notifyFollows: Boolean? = null
      var notifyLikes: Boolean? = null
      var notifyMessages: Boolean? = null
      var notifyToken: String? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> hasNotify = b.f.fromJson(reader, customScalarAdapters)
          1 -> notifyVideoComments = b.f.fromJson(reader, customScalarAdapters)
          2 -> notifyFollows = b.f.fromJson(reader, customScalarAdapters)
          3 -> notifyLikes = b.f.fromJson(reader, customScalarAdapters)
          4 -> notifyMessages = b.f.fromJson(reader, customScalarAdapters)
          5 -> notifyToken = b.i.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddSettingsWhileOnboardingMutation.Settings(
        hasNotify = hasNotify!!,
        notifyVideoComments = notifyVideoComments!!,
        notifyFollows = notifyFollows!!,
        notifyLikes = notifyLikes!!,
        notifyMessages = notifyMessages!!,
        notifyToken = notifyToken
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order. The notifyToken key is always written, whatever
     * its value.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: AddSettingsWhileOnboardingMutation.Settings) {
      writer.V0("hasNotify")
      b.f.toJson(writer, customScalarAdapters, value.hasNotify)
      writer.V0("notifyVideoComments")
      b.f.toJson(writer, customScalarAdapters, value.notifyVideoComments)
      writer.V0("notifyFollows")
      b.f.toJson(writer, customScalarAdapters, value.notifyFollows)
      writer.V0("notifyLikes")
      b.f.toJson(writer, customScalarAdapters, value.notifyLikes)
      writer.V0("notifyMessages")
      b.f.toJson(writer, customScalarAdapters, value.notifyMessages)
      writer.V0("notifyToken")
      b.i.toJson(writer, customScalarAdapters, value.notifyToken)
    }
  }
}
