/*
 * Converts the addBirthdate mutation result between JSON and AddBirthdateWhileOnboardingMutation's
 * Data and AddBirthdate classes. Data reads the single addBirthdate key and hands its object to
 * the AddBirthdate adapter through obj(), which reads id, birthdate and onboardingStep. Both
 * fromJson methods fill local variables in whatever key order the reader gives, then build the
 * result once the loop ends. The toJson methods write only name/value pairs in a fixed order, and
 * the obj() wrapper supplies the enclosing object.
 */
package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddBirthdateWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AddBirthdateWhileOnboardingMutation_ResponseAdapter {
  object Data : Adapter<AddBirthdateWhileOnboardingMutation.Data> {
    /**
     * selectName returns an index into this list, so the when branches must match its order: index
     * 0 is addBirthdate.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "addBirthdate"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddBirthdateWhileOnboardingMutation.Data {
      var _addBirthdate: AddBirthdateWhileOnboardingMutation.AddBirthdate? = null

      // Loops until selectName returns an index outside the list. A field seen twice overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addBirthdate = AddBirthdate.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If addBirthdate never appeared, _addBirthdate is still null and !! throws, so the missing
      // field surfaces as an error.
      return AddBirthdateWhileOnboardingMutation.Data(
          addBirthdate = _addBirthdate!!
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AddBirthdateWhileOnboardingMutation.Data) {
      writer.name("addBirthdate")
      AddBirthdate.obj().toJson(writer, customScalarAdapters, value.addBirthdate)
    }
  }

  object AddBirthdate : Adapter<AddBirthdateWhileOnboardingMutation.AddBirthdate> {
    /**
     * The index order is id=0, birthdate=1, onboardingStep=2, which the when branches below depend
     * on.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "birthdate",
        "onboardingStep"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddBirthdateWhileOnboardingMutation.AddBirthdate {
      var _id: Any? = null
      var _birthdate: Any? = null
      var _onboardingStep: OnboardingStep? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // birthdate is read with NullableAnyAdapter, so a JSON null is accepted and its value is
          // held as Any? without any conversion.
          1 -> _birthdate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null become a null enum value instead of reaching the enum
          // adapter.
          2 -> _onboardingStep =
              OnboardingStep_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is enforced with !!. A missing birthdate or onboardingStep stays null without an
      // error.
      return AddBirthdateWhileOnboardingMutation.AddBirthdate(
          id = _id!!,
          birthdate = _birthdate,
          onboardingStep = _onboardingStep
      )
    }

    override fun toJson(writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, value: AddBirthdateWhileOnboardingMutation.AddBirthdate) {
      // Keys are written in the same order as RESPONSE_NAMES, and each one is written even when
      // its value is null.
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("birthdate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.birthdate)
      writer.name("onboardingStep")
      OnboardingStep_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }
}
