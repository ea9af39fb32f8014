package co.mellaren.apollo.onboarding.adapter

import co.mellaren.apollo.onboarding.AddBirthdateWhileOnboardingMutation
import co.mellaren.apollo.type.OnboardingStep
import co.mellaren.apollo.type.adapter.OnboardingStep_ResponseAdapter
import h0.c.a.d.a
import h0.c.a.d.b
import h0.c.a.d.r0.d
import h0.c.a.d.r0.e
import h0.c.a.d.u

/**
 * In each adapter the RESPONSE_NAMES order must match the `when` indices: index 0 is the first
 * name, index 1 the second, and so on.
 */
object AddBirthdateWhileOnboardingMutation_ResponseAdapter {
  object Data : a<AddBirthdateWhileOnboardingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "addBirthdate"
    )

    override fun fromJson(reader: d, customScalarAdapters: u):
        AddBirthdateWhileOnboardingMutation.Data {
      var _addBirthdate: AddBirthdateWhileOnboardingMutation.AddBirthdate? = null

      // Loops until H0 returns an index outside the list. A field seen twice overwrites the
      // earlier value.
      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _addBirthdate = b.d(AddBirthdate, false, 1).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // addBirthdate is required. If the loop never set it, !! throws NullPointerException.
      return AddBirthdateWhileOnboardingMutation.Data(
          addBirthdate = _addBirthdate!!
      )
    }

    override fun toJson(writer: e,
        customScalarAdapters: u, value: AddBirthdateWhileOnboardingMutation.Data) {
      writer.V0("addBirthdate")
      b.d(AddBirthdate, false, 1).toJson(writer, customScalarAdapters, value.addBirthdate)
    }
  }

  object AddBirthdate : a<AddBirthdateWhileOnboardingMutation.AddBirthdate> {
    val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "birthdate",
        "onboardingStep"
    )

    override fun fromJson(reader: d, customScalarAdapters: u):
        AddBirthdateWhileOnboardingMutation.AddBirthdate {
      var _id: Any? = null
      var _birthdate: Any? = null
      var _onboardingStep: OnboardingStep? = null

      while (true) {
        when (reader.H0(RESPONSE_NAMES)) {
          0 -> _id = b.g.fromJson(reader, customScalarAdapters)
          1 -> _birthdate = b.l_3.fromJson(reader, customScalarAdapters)
          2 -> _onboardingStep =
              b.b(OnboardingStep_ResponseAdapter).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only id is forced non-null. birthdate and onboardingStep stay null when absent.
      return AddBirthdateWhileOnboardingMutation.AddBirthdate(
          id = _id!!,
          birthdate = _birthdate,
          onboardingStep = _onboardingStep
      )
    }

    /**
     * Writes fields in RESPONSE_NAMES order, so fromJson can read this output back.
     */
    override fun toJson(writer: e,
        customScalarAdapters: u, value: AddBirthdateWhileOnboardingMutation.AddBirthdate) {
      writer.V0("id")
      b.g.toJson(writer, customScalarAdapters, value.id)
      writer.V0("birthdate")
      b.l_3.toJson(writer, customScalarAdapters, value.birthdate)
      writer.V0("onboardingStep")
      b.b(OnboardingStep_ResponseAdapter).toJson(writer, customScalarAdapters,
          value.onboardingStep)
    }
  }
}
