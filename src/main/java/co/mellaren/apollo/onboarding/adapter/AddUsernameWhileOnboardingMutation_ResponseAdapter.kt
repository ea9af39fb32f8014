package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddUsernameWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object AddUsernameWhileOnboardingMutation_ResponseAdapter {
  object Data : a<AddUsernameWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    /**
     * Reading stops at the first unmatched result. updateProfile is required, so its absence
     * throws NullPointerException instead of returning a partial Data.
     */
    override fun fromJson(reader: d, customScalarAdapters: u) : AddUsernameWhileOnboardingMutation.Data {
      var updateProfile: AddUsernameWhileOnboardingMutation.UpdateProfile? = null
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> updateProfile = b.d(UpdateProfile, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddUsernameWhileOnboardingMutation.Data(
        updateProfile = updateProfile!!
      )
    }

    override fun toJson(writer: e, customScalarAdapters: u, value: AddUsernameWhileOnboardingMutation.Data) {
      writer.V0("updateProfile")
      b.d(UpdateProfile, false, 1).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : a<AddUsernameWhileOnboardingMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "onboardingStep")

    /**
     * id and username are required and throw at the !! when absent. onboardingStep may remain
     * null.
     */
    override fun fromJson(reader: d, customScalarAdapters: u) : AddUsernameWhileOnboardingMutation.UpdateProfile {
      var id: Any? = null
      var username: String? = null
      var onboardingStep: OnboardingStep? = null
      while (true) {
        // Branches 0, 1 and 2 track "id", "username" and "onboardingStep" in RESPONSE_NAMES, so
        // the list and the branches must change together.
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> id = b.g.fromJson(reader, customScalarAdapters)
          1 -> username = b.a.fromJson(reader, customScalarAdapters)
          2 -> onboardingStep = b.b(OnboardingStep_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddUsernameWhileOnboardingMutation.UpdateProfile(
        id = id!!,
        username = username!!,
        onboardingStep = onboardingStep
      )
    }

    /**
     * Writes the three keys in RESPONSE_NAMES order. The onboardingStep key is written even when
     * its value is null.
     */
    override fun toJson(writer: e, customScalarAdapters: u, value: AddUsernameWhileOnboardingMutation.UpdateProfile) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("username")
      b.a.toJson(writer, customScalarAdapters, value.username)
      writer.V0("onboardingStep")
      b.b(OnboardingStep_ResponseAdapter).toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
