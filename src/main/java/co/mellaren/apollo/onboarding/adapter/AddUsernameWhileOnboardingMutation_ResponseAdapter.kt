/*
 * Converts the JSON response of the username mutation into Kotlin objects and back. Data reads the
 * single "updateProfile" field and delegates it through obj() to UpdateProfile. UpdateProfile
 * reads id, username and onboardingStep in any order the JSON supplies and builds the result after
 * the loop. toJson writes the same fields back in a fixed order, inside an object opened by the
 * caller or by obj().
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddUsernameWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddUsernameWhileOnboardingMutation_ResponseAdapter {
  object Data : Adapter<AddUsernameWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("updateProfile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddUsernameWhileOnboardingMutation.Data {
      var updateProfile: AddUsernameWhileOnboardingMutation.UpdateProfile? = null
      while (true) {
        // selectName returns the index in RESPONSE_NAMES of the next matching field, and any other
        // value ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> updateProfile = UpdateProfile.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "updateProfile" leaves the variable null, and the !! throws.
      return AddUsernameWhileOnboardingMutation.Data(
        updateProfile = updateProfile!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUsernameWhileOnboardingMutation.Data) {
      writer.name("updateProfile")
      UpdateProfile.obj().toJson(writer, customScalarAdapters, value.updateProfile)
    }
  }

  object UpdateProfile : Adapter<AddUsernameWhileOnboardingMutation.UpdateProfile> {
    val RESPONSE_NAMES: List<String> = listOf("id", "username", "onboardingStep")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : AddUsernameWhileOnboardingMutation.UpdateProfile {
      var id: Any? = null
      var username: String? = null
      var onboardingStep: OnboardingStep? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets onboardingStep be JSON null; it also stays null if the field never
          // appears.
          2 -> onboardingStep = OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"id": 1, "username": "new_user"} succeeds with onboardingStep = null, but
      // without "username" the username!! throws.
      return AddUsernameWhileOnboardingMutation.UpdateProfile(
        id = id!!,
        username = username!!,
        onboardingStep = onboardingStep
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddUsernameWhileOnboardingMutation.UpdateProfile) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.onboardingStep)
    }
  }
}
