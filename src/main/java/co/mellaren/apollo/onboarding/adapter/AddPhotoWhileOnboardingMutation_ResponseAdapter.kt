package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddPhotoWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

object AddPhotoWhileOnboardingMutation_ResponseAdapter {
  object UpdateProfile : a<AddPhotoWhileOnboardingMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "photo",
        "onboardingStep"
    )

    override fun fromJson(reader: d, customScalarAdapters: u):
        AddPhotoWhileOnboardingMutation.UpdateProfile {
      var _id: Any? = null
      var _photo: String? = null
      var _onboardingStep: OnboardingStep? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          // The URL adapter is looked up from customScalarAdapters on every call, so whatever is
          // registered for URL.type decides how photo is parsed into a String.
          1 -> _photo = b.b(customScalarAdapters.d(URL.type)).fromJson(reader,
              customScalarAdapters)
          2 -> _onboardingStep =
              b.b(OnboardingStep_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing id makes !! throw. photo and onboardingStep may stay null.
      return AddPhotoWhileOnboardingMutation.UpdateProfile(
          id = _id!!,
          photo = _photo,
          onboardingStep = _onboardingStep
      )
    }

    override fun toJson(
      writer: e,
      customScalarAdapters: u,
      value: AddPhotoWhileOnboardingMutation.UpdateProfile
    ) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("photo")
      // Uses the same lookup as fromJson, so a written photo reads back through the same adapter.
      b.b(customScalarAdapters.d(URL.type)).toJson(writer, customScalarAdapters, value.photo)
      writer.V0("onboardingStep")
      b.b(OnboardingStep_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }

  object Data : a<AddPhotoWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "updateProfile"
    )

    override fun fromJson(reader: d, customScalarAdapters: u):
        AddPhotoWhileOnboardingMutation.Data {
      var _updateProfile: AddPhotoWhileOnboardingMutation.UpdateProfile? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _updateProfile = b.d(UpdateProfile, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // updateProfile is required. A response without it throws NullPointerException here.
      return AddPhotoWhileOnboardingMutation.Data(
          updateProfile = _updateProfile!!
      )
    }

    override fun toJson(writer: e,
        customScalarAdapters: u, value: AddPhotoWhileOnboardingMutation.Data) {
      writer.V0("updateProfile")
      b.d(UpdateProfile, false, 1).toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }
}
