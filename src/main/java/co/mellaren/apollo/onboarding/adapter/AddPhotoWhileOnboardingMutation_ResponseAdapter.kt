/*
 * Converts the updateProfile result of the photo mutation between JSON and
 * AddPhotoWhileOnboardingMutation's Data and UpdateProfile classes. Data reads the single
 * updateProfile key and delegates its object to the UpdateProfile adapter through obj().
 * UpdateProfile reads id, photo and onboardingStep. Its photo field is a URL custom scalar, so the
 * adapter for it is looked up in customScalarAdapters on every read and write, and the value is
 * typed as String. Data is declared after UpdateProfile but refers to it by name, so the
 * declaration order has no effect.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddPhotoWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.URL
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddPhotoWhileOnboardingMutation_ResponseAdapter {
  object UpdateProfile : Adapter<AddPhotoWhileOnboardingMutation.UpdateProfile> {
    /**
     * selectName indexes into this list: id=0, photo=1, onboardingStep=2.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "photo",
        "onboardingStep"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPhotoWhileOnboardingMutation.UpdateProfile {
      var _id: Any? = null
      var _photo: String? = null
      var _onboardingStep: OnboardingStep? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // The URL adapter comes from the CustomScalarAdapters passed in by the caller, so the
          // String mapping depends on what was registered there. nullable() turns a JSON null into
          // a null photo.
          1 -> _photo = customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _onboardingStep =
              OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without id makes !! throw. A missing photo or onboardingStep simply stays null.
      return AddPhotoWhileOnboardingMutation.UpdateProfile(
          id = _id!!,
          photo = _photo,
          onboardingStep = _onboardingStep
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AddPhotoWhileOnboardingMutation.UpdateProfile
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("photo")
      // Writing uses the same registered URL adapter as reading, so a value that is read and then
      // written again takes the same conversion both ways.
      customScalarAdapters.responseAdapterFor<String>(URL.type).nullable().toJson(writer, customScalarAdapters, value.photo)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }

  object Data : Adapter<AddPhotoWhileOnboardingMutation.Data> {
    /**
     * Only updateProfile is known. Index 0 maps to it, and any other result ends the loop.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "updateProfile"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddPhotoWhileOnboardingMutation.Data {
      var _updateProfile: AddPhotoWhileOnboardingMutation.UpdateProfile? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _updateProfile = UpdateProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws when updateProfile never appeared, because Data requires a non-null value.
      return AddPhotoWhileOnboardingMutation.Data(
          updateProfile = _updateProfile!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AddPhotoWhileOnboardingMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }
}
